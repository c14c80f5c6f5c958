/*
 * Builds the committee members screen for AppBarScreen from two RecyclerViews. createHeader makes
 * the filter-chip list, which wraps chips in rows and sits raised above the content. createContent
 * makes the vertical member list. Each method resolves a Context from its Anko parent, builds and
 * configures the list, adds it to that parent and keeps it in a field. The fragment later reads
 * these fields to attach dividers and toggle the filter bar.
 */
package app.committee.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreen;
import app.scroll.ViewUtils;

import com.google.android.flexbox.FlexboxLayoutManager;

import de.privirel.android.R;

import g.z.b0;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class CommitteeMembersLayout extends AppBarScreen {
    /**
     * Null until createContent runs.
     */
    public RecyclerView listView;
    /**
     * Null until createHeader runs.
     */
    public RecyclerView filtersList;
    public final RecyclerView.Adapter<?> membersAdapter;
    public final RecyclerView.Adapter<?> filtersAdapter;

    public CommitteeMembersLayout(ViewGroup parent, RecyclerView.Adapter<?> membersAdapter, RecyclerView.Adapter<?> filtersAdapter) {
        super(parent);
        this.membersAdapter = membersAdapter;
        this.filtersAdapter = filtersAdapter;
    }

    @Override
    public View createHeader(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        Function1<Context, _RecyclerView> factory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context context;
        // A ViewGroup parent gives its own context. An AnkoContext gives its ctx. Any other parent
        // throws AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = factory.invoke(context);
        _RecyclerView it = (_RecyclerView) view;
        Context itContext = it.getContext();
        // The 8dp elevation raises the filter bar above the member list.
        ViewUtils.setElevation(it, ViewUtils.dp(itContext, 8));
        // Row direction with wrapping, so chips flow left to right and start a new line when the
        // width runs out; justify-content starts each line at the leading edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(it.getContext(), 0, 1);
        manager.setJustifyContent(0);
        it.setLayoutManager(manager);
        it.setAdapter(this.filtersAdapter);
        // Starts with the same b0.a call the fragment later repeats with the computed filter
        // visibility.
        b0.a(it, false);
        // The view is added to the same kind of parent its context came from.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(view, null);
        }
        this.filtersList = (RecyclerView) view;
        return this.filtersList;
    }

    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        Function1<Context, _RecyclerView> factory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                String message = ankoContext + " is the wrong parent";
                throw new AnkoException(message);
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = factory.invoke(context);
        _RecyclerView it = (_RecyclerView) view;
        // Giving the list an id lets Android save and restore its state, such as scroll position,
        // with the view hierarchy.
        it.setId(R.id.list);
        // Vertical orientation with normal, non-reversed order.
        it.setLayoutManager(new LinearLayoutManager(it.getContext(), 1, false));
        it.setAdapter(this.membersAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so item updates skip
        // a full relayout of the list.
        it.setHasFixedSize(true);
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                String message = ankoContext + " is the wrong parent";
                throw new AnkoException(message);
            }
            ankoContext.addView(view, null);
        }
        this.listView = (RecyclerView) view;
        return this.listView;
    }
}
