/*
 * Builds the agenda screen inside the AppBarScreen scaffold. The header is a title text styled by
 * TitleStyle, and the content is a swipe-refresh list bound to the adapter passed in, with a thin
 * dark divider between items. createContent also stores the list in the public field list, which
 * AgendaFragment uses to switch the refresh indicator, so that field stays unset until
 * createContent has run.
 */
package app.melmenia.agenda;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scroll.ViewUtils;
import app.agenda.list.AppBarScreen;
import app.agenda.list.SwipeRefreshListView;

import de.privirel.android.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class AgendaLayout extends AppBarScreen {
    /**
     * Assigned only in createContent. It is read from outside to show or hide refreshing.
     */
    public SwipeRefreshListView list;
    public final RecyclerView.Adapter<?> agendaAdapter;

    public AgendaLayout(ViewGroup parent, RecyclerView.Adapter<?> agendaAdapter) {
        super(parent);
        this.agendaAdapter = agendaAdapter;
    }

    @Override
    public View createHeader(AnkoContext<?> ankoContext) {
        return ViewUtils.textView(ankoContext, R.string.melmenia_sessions, TitleStyle.INSTANCE);
    }

    @Override
    public View createContent(AnkoContext<?> ankoContext) {
        ViewGroup parent = this.parent;
        RecyclerView.Adapter<?> agendaAdapter = this.agendaAdapter;
        // The divider takes its colour from R.color.dark. The casts keep the Builder type so that
        // the size and margin calls can be chained.
        FlexibleDividerDecoration.Builder dividerBuilder = (HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.dark);
        // The context passed in has to be an AnkoContextImpl, or this cast throws
        // ClassCastException. Its getCtx supplies the display density used for the dip
        // conversions.
        AnkoContextImpl<?> impl = (AnkoContextImpl<?>) ankoContext;
        // Divider of 1dip with a margin of 16dip
        HorizontalDividerItemDecoration divider = ((HorizontalDividerItemDecoration.Builder) dividerBuilder.size(ViewUtils.dip(impl.getCtx(), 1))).margin(ViewUtils.dip(impl.getCtx(), 16)).build();
        list = new SwipeRefreshListView(parent, null, agendaAdapter, divider, null, null, null, null, 242);
        return list.createView();
    }
}
