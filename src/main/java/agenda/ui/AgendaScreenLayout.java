/*
 * Content for the agenda screen. On top of the app-bar screen base, createContent builds a
 * swipe-refresh list around the given adapter. The list has dark dividers 1 dp thick with 16 dp
 * margins, and the refresh callback goes to it. listLayout exists only after createContent, and
 * the fragment's loading subscriber depends on that.
 */
package agenda.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreen;
import app.agenda.list.SwipeRefreshListView;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.AnkoContext;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public final class AgendaScreenLayout extends AppBarScreen {

    /**
     * Null until createContent runs.
     */
    public SwipeRefreshListView listLayout;
    public final RecyclerView.Adapter<?> adapter;
    public final Function0<Unit> onSwipeRefresh;

    @Override
    public View createContent(@NonNull AnkoContext<?> ankoContext) {
        // parent comes from the base screen. Divider sizes are converted with the Anko context's
        // ctx.
        listLayout = new SwipeRefreshListView(parent, null,
                adapter, new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.dark)
                .size(ViewUtils.dip(ankoContext.getCtx(), 1))
                .margin(ViewUtils.dip(ankoContext.getCtx(), 16))
                .build(), null, null, null, onSwipeRefresh, 114);
        return listLayout.createView();
    }

    /**
     * Stores the adapter and callback before createContent can read them.
     */
    public AgendaScreenLayout(@NonNull ViewGroup parent, @NonNull RecyclerView.Adapter<?> agendasAdapter,
                              @NonNull Function0<Unit> onSwipeRefresh) {
        super(parent);
        this.adapter = agendasAdapter;
        this.onSwipeRefresh = onSwipeRefresh;
    }
}
