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

/**
 * Screen with a text header above a swipe-to-refresh list of the agenda's sessions.
 */
public final class AgendaLayout extends AppBarScreen {
    /**
     * Assigned only in createContent. AgendaFragment reads it for the refresh indicator, so it
     * stays null until the content exists.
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
        h.i.a.a.b dividerBuilder = (h.i.a.c_2.a) new h.i.a.c_2.a(getContext()).b(R.color.dark);
        AnkoContextImpl<?> impl = (AnkoContextImpl<?>) ankoContext;
        // Divider of 1dip with a margin of 16dip
        h.i.a.c_2 divider = ((h.i.a.c_2.a) dividerBuilder.c(ViewUtils.dip(impl.getCtx(), 1))).d(ViewUtils.dip(impl.getCtx(), 16)).c();
        list = new SwipeRefreshListView(parent, null, agendaAdapter, divider, null, null, null, null, 242);
        return list.createView();
    }
}
