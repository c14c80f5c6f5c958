/*
 * Builds the members screen inside an app-bar screen frame. createHeader stacks a search field
 * above a wrapping row of filter items, and createContent places an empty-state text under a
 * pull-to-refresh container that holds the fast-scrolling members list. The two adapters and the
 * refresh callback come from the constructor and are attached while the views are built. Each
 * builder stores the views it creates in the public fields, so those fields and the accessors that
 * read them stay null until the matching builder has run. Both builders add their root view to the
 * given parent and also return it.
 */
package app.members.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreenLayout;
import app.agenda.list.SearchLayout;
import app.scroll.ViewUtils;
import app.util.CommonExtensionsKt;

import com.google.android.flexbox.FlexboxLayoutManager;

import de.privirel.android.R;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import kotlin.Unit;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4View;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class MembersListLayout extends AppBarScreenLayout
{
    /**
     * Adapters are only referenced here, not created: membersAdapter feeds the fast-scroll list
     * and filtersAdapter feeds the flexbox filter row.
     */
    public final RecyclerView.Adapter<?> membersAdapter;
    public final RecyclerView.Adapter<?> filtersAdapter;
    /**
     * Invoked on each pull-to-refresh. When it is null, createContent installs no refresh
     * listener, so a pull notifies nobody.
     */
    public final kotlin.jvm.functions.Function0<Unit> onSwipeToRefresh;

    /**
     * Assigned by createHeader and null before it runs.
     */
    public SearchLayout searchLayout;
    public RecyclerView filtersList;
    /**
     * membersList, emptyView and swipeRefreshLayout are assigned by createContent and are null
     * before it runs.
     */
    public RecyclerView membersList;
    public TextView emptyView;

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public MembersListLayout(
            ViewGroup parent,
            RecyclerView.Adapter<?> membersAdapter,
            RecyclerView.Adapter<?> filtersAdapter,
            kotlin.jvm.functions.Function0<Unit> onSwipeToRefresh)
    {
        super(parent, R.style.ExpandedToolbarBigTitle);

        this.membersAdapter = membersAdapter;
        this.filtersAdapter = filtersAdapter;
        this.onSwipeToRefresh = onSwipeToRefresh;
    }

    public final SearchLayout getSearchLayout()
    {
        return searchLayout;
    }

    /** The members list (Kotlin callers read it as {@code list}). */
    public final RecyclerView getList()
    {
        return membersList;
    }

    /**
     * Requires createContent to have run, since swipeRefreshLayout is assigned only there; an
     * earlier call throws NullPointerException.
     */
    public final void setRefreshing(boolean refreshing)
    {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public View createHeader(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        // The header root is a vertical LinearLayout, so the search field and the filter list
        // stack top to bottom in the order they are added.
        kotlin.jvm.functions.Function1<Context, _LinearLayout> factory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context ctx;
        // The parent is declared as AnkoContext but can be a ViewGroup at runtime. Either kind supplies
        // the context, and any other parent throws AnkoException.
        if (ankoContext instanceof ViewGroup) {
            ctx = ((ViewGroup) ankoContext).getContext();
        } else if (ankoContext instanceof AnkoContext) {
            ctx = ((AnkoContextImpl) ankoContext).getCtx();
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        View view = factory.invoke(ctx);
        _LinearLayout owner = (_LinearLayout) view;

        SearchLayout searchLayout = new SearchLayout(owner, R.string.members_search_hint);
        this.searchLayout = searchLayout;
        View searchView = searchLayout.getView();
        // The search view spans the full width minus 16dp on each side, with an 8dp gap below it
        // before the filter row.
        LinearLayout.LayoutParams searchLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = owner.getContext();
        CustomLayoutPropertiesKt.setHorizontalMargin(searchLayoutParams, ViewUtils.dip(context, 16));
        Context context1 = owner.getContext();
        searchLayoutParams.bottomMargin = ViewUtils.dip(context1, 8);
        searchView.setLayoutParams(searchLayoutParams);
        owner.addView(searchView);

        // The same parent check is repeated for owner, but owner is a _LinearLayout and therefore
        // a ViewGroup, so only the first branch is taken.
        kotlin.jvm.functions.Function1<Context, _RecyclerView> recyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context ctx1;
        if (owner instanceof ViewGroup) {
            ctx1 = owner.getContext();
        } else if (owner instanceof AnkoContext) {
            ctx1 = ((AnkoContextImpl) (Object) owner).getCtx();
        } else {
            throw new AnkoException(owner + " is the wrong parent");
        }
        View recyclerView1 = recyclerFactory.invoke(ctx1);
        _RecyclerView filtersList = (_RecyclerView) recyclerView1;
        // Flexbox with row direction and wrapping (0 and 1) and items packed to the start (justify
        // 0), so filter items flow left to right and break onto new lines instead of scrolling
        // sideways.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(filtersList.getContext(), 0, 1);
        layoutManager.setJustifyContent(0);
        filtersList.setLayoutManager(layoutManager);
        filtersList.setAdapter(filtersAdapter);
        CommonExtensionsKt.setNestedScrollingEnabled(filtersList, false);
        if (owner instanceof ViewGroup) {
            owner.addView(recyclerView1);
        } else if (owner instanceof AnkoContext) {
            owner.addView(recyclerView1, null);
        } else {
            throw new AnkoException(owner + " is the wrong parent");
        }
        // The params are set after addView; setLayoutParams replaces the defaults and requests a
        // new layout, giving the row an 8dp side inset.
        LinearLayout.LayoutParams filterListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context2 = owner.getContext();
        CustomLayoutPropertiesKt.setHorizontalMargin(filterListParams, ViewUtils.dip(context2, 8));
        filtersList.setLayoutParams(filterListParams);
        this.filtersList = filtersList;

        // The builder attaches its own root to the parent, so callers receive a view that is
        // already added; adding it a second time would throw IllegalStateException.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else if (ankoContext instanceof AnkoContext) {
            ankoContext.addView(view, null);
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        return (LinearLayout) view;
    }

    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        // The content root is a FrameLayout, where later children draw over earlier ones, so the
        // empty text added first sits beneath the refresh container and the list.
        kotlin.jvm.functions.Function1<Context, _FrameLayout> factory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context ctx;
        if (ankoContext instanceof ViewGroup) {
            ctx = ((ViewGroup) ankoContext).getContext();
        } else if (ankoContext instanceof AnkoContext) {
            ctx = ((AnkoContextImpl) ankoContext).getCtx();
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        View view = factory.invoke(ctx);
        _FrameLayout owner = (_FrameLayout) view;

        // The empty-state text fills the whole frame and is styled by the shared EmptyTextStyle
        // lambda.
        TextView emptyView = ViewUtils.textView(owner, R.string.members_empty, EmptyTextStyle.STYLE);
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.emptyView = emptyView;

        kotlin.jvm.functions.Function1<Context, androidx.swiperefreshlayout.widget.SwipeRefreshLayout> factory1 = C$$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT();
        Context ctx1;
        if (owner instanceof ViewGroup) {
            ctx1 = owner.getContext();
        } else if (owner instanceof AnkoContext) {
            ctx1 = ((AnkoContextImpl) (Object) owner).getCtx();
        } else {
            throw new AnkoException(owner + " is the wrong parent");
        }
        View view1 = factory1.invoke(ctx1);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view1;
        kotlin.jvm.functions.Function0<Unit> onRefresh = this.onSwipeToRefresh;
        // Without a callback the listener is set to null instead of wrapping a null function,
        // which would fail on the first pull.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener = onRefresh != null ? new RefreshListener(onRefresh) : null;
        swipe.setOnRefreshListener(listener);
        // The refresh spinner cycles through the primary and accent colors.
        swipe.setColorSchemeResources(R.color.primary, R.color.accent);
        Context ctx2;
        if (swipe instanceof ViewGroup) {
            ctx2 = swipe.getContext();
        } else if (swipe instanceof AnkoContext) {
            ctx2 = ((AnkoContextImpl) (Object) swipe).getCtx();
        } else {
            throw new AnkoException(swipe + " is the wrong parent");
        }
        // Anko instantiates the list by class, producing a FastScrollRecyclerView rather than a
        // plain RecyclerView so it can show a draggable thumb and a popup.
        View view2 = AnkoInternals.initiateView(ctx2, FastScrollRecyclerView.class);
        FastScrollRecyclerView recycler = (FastScrollRecyclerView) view2;
        // The fixed id lets the framework save and restore the list's view state, such as scroll
        // position, by id.
        recycler.setId(R.id.list);
        recycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Context context = recycler.getContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recycler.setAdapter(this.membersAdapter);
        // Fixed size lets adapter changes skip re-measuring the list itself, which holds because
        // the list matches its parent in both directions.
        recycler.setHasFixedSize(true);
        recycler.setThumbColor(CommonExtensionsKt.colorOf(recycler, R.color.primary_button_background));
        recycler.setPopupBgColor(CommonExtensionsKt.colorOf(recycler, R.color.primary_button_background));
        recycler.setPopupTextColor(CommonExtensionsKt.colorOf(recycler, R.color.primary_button_text));
        recycler.setFastScrollEnabled(true);
        // The recycler registers itself as an item-touch listener, as the cast requires
        // FastScrollRecyclerView to implement, so its own handler sees touches before the rows do.
        recycler.addOnItemTouchListener((RecyclerView.OnItemTouchListener) recycler);
        if (swipe instanceof ViewGroup) {
            swipe.addView(view2);
        } else if (swipe instanceof AnkoContext) {
            swipe.addView(view2, null);
        } else {
            throw new AnkoException(swipe + " is the wrong parent");
        }
        this.membersList = (RecyclerView) view2;
        if (owner instanceof ViewGroup) {
            owner.addView(view1);
        } else if (owner instanceof AnkoContext) {
            owner.addView(view1, null);
        } else {
            throw new AnkoException(owner + " is the wrong parent");
        }
        // The refresh container also fills the frame, so it lies over the empty text whenever both
        // are visible.
        FrameLayout.LayoutParams refreshParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view1.setLayoutParams(refreshParams);
        swipeRefreshLayout = swipe;

        // As in the header, the root is attached here, and the caller must not add it again.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else if (ankoContext instanceof AnkoContext) {
            ankoContext.addView(view, null);
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        return (FrameLayout) view;
    }
}
