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

/**
 * App bar screen whose content is a swipe-to-refresh list over the given adapter.
 */
public final class AgendaScreenLayout extends AppBarScreen {

    public SwipeRefreshListView listLayout;
    public final RecyclerView.Adapter<?> adapter;
    public final Function0<Unit> onSwipeRefresh;

    @Override
    public View createContent(@NonNull AnkoContext<?> ankoContext) {
        // listLayout is null until this runs. The fragment's loading callback reads it and throws
        // if it is still unset.
        listLayout = new SwipeRefreshListView(parent, null,
                adapter, new h.i.a.c_2.a(getContext())
                .b(R.color.dark)
                .c(ViewUtils.dip(ankoContext.getCtx(), 1))
                .d(ViewUtils.dip(ankoContext.getCtx(), 16))
                .c(), null, null, null, onSwipeRefresh, 114);
        return listLayout.createView();
    }

    public AgendaScreenLayout(@NonNull ViewGroup parent, @NonNull RecyclerView.Adapter<?> agendasAdapter,
                              @NonNull Function0<Unit> onSwipeRefresh) {
        super(parent);
        this.adapter = agendasAdapter;
        // onSwipeRefresh is stored here and handed to the list when the content is created.
        this.onSwipeRefresh = onSwipeRefresh;
    }
}
