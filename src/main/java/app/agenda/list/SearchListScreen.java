/*
 * Builds a search screen in code: a coordinator layout with a dark-themed app bar whose toolbar
 * holds a search bar, and below it a vertical list that shows the adapter passed in. createLayout
 * keeps the search bar and the list in fields so callers can reach them after the view is built;
 * getSearchField throws if it is called before that. The list uses the scrolling behaviour that
 * keeps it under the app bar.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;

import app.scroll.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.appcompat.v7.C$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.internals.AnkoInternals.AnkoContextThemeWrapper;

public final class SearchListScreen extends AnkoHolder {
    /**
     * Null until createLayout runs; each later build replaces it.
     */
    public RecyclerView recyclerView;
    public SearchBarView searchField;
    /**
     * Set once by the constructor and attached to every list this screen builds.
     */
    public final RecyclerView.Adapter<?> adapter;

    public SearchListScreen(ViewGroup viewGroup, RecyclerView.Adapter<?> valuesAdapter) {
        super(viewGroup);

        this.adapter = valuesAdapter;
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        AnkoContext<? extends ViewGroup> manager = ankoContext;
        // A ViewGroup passed as the context supplies its own Context; otherwise the Anko context's
        // ctx is used.
        ViewGroup coordinator = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(
                manager instanceof ViewGroup ? ((ViewGroup) manager).getContext() : ((AnkoContextImpl<?>) manager).getCtx());
        coordinator.setId(R.id.coordinator);
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Wrap the context in the dark toolbar theme unless it already carries it
        Context coordinatorContext = coordinator.getContext();
        // The wrapper is skipped only when the coordinator's context is already an Anko theme
        // wrapper for the same dark toolbar theme, so the theme is not stacked twice.
        final _AppBarLayout toolbarLayout = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(
                !(coordinatorContext instanceof AnkoContextThemeWrapper)
                        || ((AnkoContextThemeWrapper) coordinatorContext).theme != R.style.ToolbarTheme_Dark
                        ? new AnkoContextThemeWrapper(coordinatorContext, R.style.ToolbarTheme_Dark) : coordinatorContext);
        toolbarLayout.setId(R.id.app_bar);

        Context toolbarLayoutContext = toolbarLayout.getContext();
        // When the app bar's context is the wrapper made above, the same check lets the toolbar
        // reuse it instead of wrapping again.
        final _Toolbar toolbarView = C$$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(
                !(toolbarLayoutContext instanceof AnkoContextThemeWrapper)
                        || ((AnkoContextThemeWrapper) toolbarLayoutContext).theme != R.style.ToolbarTheme_Dark
                        ? new AnkoContextThemeWrapper(toolbarLayoutContext, R.style.ToolbarTheme_Dark) : toolbarLayoutContext);

        toolbarView.setId(R.id.toolbar);
        // SearchFieldStyler is passed as the set-up function for the new search bar, covering the
        // icon, ids, transition name and clear action.
        SearchBarView searchBar = ViewUtils.searchBarView(toolbarView, SearchFieldStyler.INSTANCE);
        Toolbar view = toolbarView;
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp, 16 on the right and 4 at the bottom, and converted to pixels
        // for the toolbar's density.
        params.rightMargin = ViewUtils.dip(toolbarView.getContext(), 16);
        params.bottomMargin = ViewUtils.dip(view.getContext(), 4);
        searchBar.setLayoutParams(params);
        this.searchField = searchBar;

        toolbarLayout.addView(toolbarView);
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No scroll flag is set, so the toolbar stays fixed while the list scrolls.
        toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        toolbarView.setLayoutParams(toolbarParams);

        coordinator.addView(toolbarLayout);
        toolbarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final _RecyclerView recyclerLayout = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW().invoke(coordinator.getContext());

        RecyclerView recyclerView = recyclerLayout;
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        // Fixed size tells the list that adapter changes do not alter its own size, so it skips
        // re-measuring itself on those changes.
        recyclerView.setHasFixedSize(true);
        coordinator.addView(recyclerLayout);

        CoordinatorLayout.LayoutParams recyclerParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Without this behaviour the list would start at the top of the coordinator and be hidden
        // behind the app bar.
        recyclerParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recyclerView.setLayoutParams(recyclerParams);
        this.recyclerView = recyclerView;

        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(coordinator);
        } else {
            manager.addView(coordinator, null);
        }
        return coordinator;
    }

    /**
     * Throws until createLayout has run at least once.
     */
    public final SearchBarView getSearchField() {
        if (this.searchField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchField");
            throw null;
        }
        return this.searchField;
    }
}
