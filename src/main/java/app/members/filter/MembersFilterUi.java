/*
 * Builds the members filter screen in code with Anko view factories and keeps handles to the views
 * that other code reads. The constructor validates and stores the two list adapters. createLayout
 * then nests, in order, a coordinator that holds a collapsing dark app bar with an invisible title
 * and a pinned toolbar. Below the bar sits a scrolling vertical column of labelled sections (party
 * list, land field, electoral-district field, mandate list), and a bottom bar carries the apply
 * button. The view fields stay null until createLayout has set them, and the two getters throw if
 * called before that.
 */
package app.members.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AnkoHolder;
import app.agenda.list.SearchBarView;
import app.scroll.ViewUtils;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;

import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import g.z.b0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.appcompat.v7.C$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CollapsingToolbarLayout;
import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.internals.AnkoInternals.AnkoContextThemeWrapper;

public final class MembersFilterUi extends AnkoHolder {
    /**
     * Holds the collapsing toolbar layout that createLayout places inside the AppBarLayout, not
     * the AppBarLayout itself.
     */
    public com.google.android.material.appbar.CollapsingToolbarLayout appBar;
    public Button applyButton;
    /**
     * The bottom frame that holds the apply button. createLayout reads it back at its end to set
     * up elevation together with the scroll view.
     */
    public View bottomBar;
    /**
     * The two search bars for the land and electoral-district filters. Their getters throw until
     * createLayout has assigned them.
     */
    public SearchBarView electoralDistrictField;
    public SearchBarView landField;
    /**
     * Adapters for the party and mandate lists, fixed at construction. Each is attached only where
     * createLayout creates the matching RecyclerView.
     */
    public final RecyclerView.Adapter<?> mandatsAdapter;
    public final RecyclerView.Adapter<?> partiesAdapter;
    /**
     * The scroller that holds the section column. It is the view paired with bottomBar for
     * elevation at the end of createLayout.
     */
    public NestedScrollView scrollView;
    /**
     * The invisible title TextView inside the collapsing toolbar.
     */
    public TextView titleView;

    /**
     * The parent goes to AnkoHolder once checkArguments has passed it through. The adapters are
     * stored only after the superclass constructor returns.
     */
    public MembersFilterUi(ViewGroup parent, RecyclerView.Adapter<?> partiesAdapter, RecyclerView.Adapter<?> mandatsAdapter) {
        super(checkArguments(parent, partiesAdapter, mandatsAdapter));
        this.partiesAdapter = partiesAdapter;
        this.mandatsAdapter = mandatsAdapter;
    }

    // The arguments are checked before the superclass constructor runs
    private static ViewGroup checkArguments(ViewGroup parent, RecyclerView.Adapter<?> partiesAdapter, RecyclerView.Adapter<?> mandatsAdapter) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first of parent, partiesAdapter and mandatsAdapter.
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else if (partiesAdapter == null) {
            Intrinsics.checkParameterIsNotNull(null, "partiesAdapter");
            throw null;
        } else if (mandatsAdapter != null) {
            // The parent is returned only when all three arguments are non-null, and it then
            // becomes the argument to the superclass.
            return parent;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "mandatsAdapter");
            throw null;
        }
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        if (ankoContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "ankoContext");
            throw null;
        }
        Function1<Context, _CoordinatorLayout> coordinatorFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // This flag decides both where the starting context comes from and, at the end, how the
        // finished root is attached.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "manager.context");
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        // A missing context fails here, before any view is made, with an exception naming ctx.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "ctx");
            throw null;
        }
        View coordinatorView = coordinatorFactory.invoke(context);
        _CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
        // Fixed ids are given to the coordinator, app bar, collapsing toolbar, toolbar, scroller
        // and bottom sheet so they can be found by id.
        coordinator.setId(R.id.coordinator);
        // The coordinator fills its parent in both directions.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Function1<Context, _AppBarLayout> appBarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
        Context coordinatorContext = coordinator.getContext();
        Intrinsics.checkExpressionValueIsNotNull(coordinatorContext, "manager.context");
        // The app bar is made with ToolbarTheme_Dark. The coordinator's context is reused as is
        // only when it is already an AnkoContextThemeWrapper with that style; otherwise a new one is made from
        // it.
        View appBarView = appBarFactory.invoke(!(coordinatorContext instanceof AnkoContextThemeWrapper)
                || ((AnkoContextThemeWrapper) coordinatorContext).theme != R.style.ToolbarTheme_Dark
                ? new AnkoContextThemeWrapper(coordinatorContext, R.style.ToolbarTheme_Dark) : coordinatorContext);
        _AppBarLayout appBarLayout = (_AppBarLayout) appBarView;
        appBarLayout.setId(R.id.app_bar);
        // The collapsing toolbar uses the same ToolbarTheme_Dark test as the app bar. The app bar
        // was built with such a wrapper and getContext returns that wrapper, so here it normally
        // passes the test and is reused rather than wrapped again.
        Function1<Context, _CollapsingToolbarLayout> collapsingToolbarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT();
        Context appBarContext = appBarLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(appBarContext, "manager.context");
        View collapsingToolbarView = collapsingToolbarFactory.invoke(!(appBarContext instanceof AnkoContextThemeWrapper)
                || ((AnkoContextThemeWrapper) appBarContext).theme != R.style.ToolbarTheme_Dark
                ? new AnkoContextThemeWrapper(appBarContext, R.style.ToolbarTheme_Dark) : appBarContext);
        _CollapsingToolbarLayout collapsingToolbar = (_CollapsingToolbarLayout) collapsingToolbarView;
        collapsingToolbar.setId(R.id.collapsing_toolbar);
        Context marginStartContext = collapsingToolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginStartContext, "context");
        // The start, end and bottom title margins are each 16, passed through ViewUtils.dpToPx
        // with the toolbar's context.
        collapsingToolbar.setExpandedTitleMarginStart(ViewUtils.dpToPx(marginStartContext, 16));
        Context marginEndContext = collapsingToolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginEndContext, "context");
        collapsingToolbar.setExpandedTitleMarginEnd(ViewUtils.dpToPx(marginEndContext, 16));
        Context marginBottomContext = collapsingToolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginBottomContext, "context");
        collapsingToolbar.setExpandedTitleMarginBottom(ViewUtils.dpToPx(marginBottomContext, 16));
        // The expanded title uses ExpandedToolbarBigTitle, the same style the hidden title
        // TextView is themed with below.
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedToolbarBigTitle);
        // The collapsed and expanded titles both take the typeface ViewUtils.getTypeface returns
        // for this toolbar, so the font does not change while the toolbar collapses.
        collapsingToolbar.setCollapsedTitleTypeface(ViewUtils.getTypeface(collapsingToolbar));
        collapsingToolbar.setExpandedTitleTypeface(ViewUtils.getTypeface(collapsingToolbar));
        Function1<Context, TextView> textViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context titleThemeContext = collapsingToolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(titleThemeContext, "manager.context");
        // The title TextView is created in an ExpandedToolbarBigTitle wrapper. That wrapper is
        // built fresh unless the toolbar's context already carries that exact style.
        View titleTextView = textViewFactory.invoke(!(titleThemeContext instanceof AnkoContextThemeWrapper)
                || ((AnkoContextThemeWrapper) titleThemeContext).theme != R.style.ExpandedToolbarBigTitle
                ? new AnkoContextThemeWrapper(titleThemeContext, R.style.ExpandedToolbarBigTitle) : titleThemeContext);
        TextView styledTitle = (TextView) titleTextView;
        styledTitle.setTypeface(ViewUtils.getTypeface(styledTitle));
        // INVISIBLE rather than GONE keeps the view in layout, so its height still counts toward
        // the toolbar's size while the text itself is not drawn.
        styledTitle.setVisibility(View.INVISIBLE);
        if (titleTextView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        collapsingToolbar.addView(titleTextView);
        TextView title = (TextView) titleTextView;
        // The title spans the full width with its own content height, and it gets a 16 horizontal
        // margin on each side.
        FrameLayout.LayoutParams titleParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context titleContext = title.getContext();
        Intrinsics.checkExpressionValueIsNotNull(titleContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(titleParams, ViewUtils.dpToPx(titleContext, 16));
        // The top margin comes from b0.a and the actionBarSize attribute, the same attribute the
        // pinned toolbar's height is read from below.
        titleParams.topMargin = b0.a((View) title, androidx.appcompat.R.attr.actionBarSize);
        title.setLayoutParams(titleParams);
        // Stored so code outside can reach the title, which is only ever hidden here.
        this.titleView = title;
        Function1<Context, _Toolbar> toolbarFactory = C$$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
        Context toolbarThemeContext = collapsingToolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(toolbarThemeContext, "manager.context");
        // The condition is written the other way round from the ones above, but it chooses the
        // same way: the existing context when it is already a ToolbarTheme_Dark wrapper, and a new
        // wrapper otherwise.
        View toolbarView = toolbarFactory.invoke(toolbarThemeContext instanceof AnkoContextThemeWrapper
                && ((AnkoContextThemeWrapper) toolbarThemeContext).theme == R.style.ToolbarTheme_Dark ? toolbarThemeContext
                : new AnkoContextThemeWrapper(toolbarThemeContext, R.style.ToolbarTheme_Dark));
        ((_Toolbar) toolbarView).setId(R.id.toolbar);
        if (toolbarView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        collapsingToolbar.addView(toolbarView);
        View toolbar = (Toolbar) toolbarView;
        // The toolbar height is read from the actionBarSize attribute through the Anko context's
        // own context, not the toolbar's.
        int actionBarSize = i.a.b.a.a.a(((AnkoContextImpl) ankoContext).getCtx(), androidx.appcompat.R.attr.actionBarSize);
        // -1 is MATCH_PARENT, so the toolbar spans the full width at the action-bar height.
        com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams toolbarParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(-1, actionBarSize);
        // Pin mode keeps the toolbar fixed in place while the rest of the collapsing layout
        // scrolls away above it.
        toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(toolbarParams);
        if (collapsingToolbarView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        appBarLayout.addView(collapsingToolbarView);
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) collapsingToolbarView;
        AppBarLayout.LayoutParams collapsingToolbarParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the collapsing toolbar scroll up until only its
        // collapsed part, the pinned toolbar, is still shown.
        collapsingToolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(collapsingToolbarParams);
        // appBar is set to the collapsing toolbar, after it has been added to the AppBarLayout.
        this.appBar = collapsingToolbarLayout;
        if (appBarView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        coordinator.addView(appBarView);
        ((AppBarLayout) appBarView).setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Function1<Context, _NestedScrollView> scrollerFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context scrollerContext = coordinator.getContext();
        Intrinsics.checkExpressionValueIsNotNull(scrollerContext, "manager.context");
        // The scroller is made from the coordinator's plain context, so the dark toolbar theme
        // does not reach the filter sections.
        View scrollerView = scrollerFactory.invoke(scrollerContext);
        _NestedScrollView scroller = (_NestedScrollView) scrollerView;
        scroller.setId(R.id.scroller);
        Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context contentContext = scroller.getContext();
        Intrinsics.checkExpressionValueIsNotNull(contentContext, "manager.context");
        View contentView = linearLayoutFactory.invoke(contentContext);
        _LinearLayout content = (_LinearLayout) contentView;
        // The column is full width but only as tall as its sections, which lets the scroller
        // scroll it.
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context paddingContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        // A bottom padding of 75 matches the 75 height of the bottom bar built below. The end of
        // the column can therefore scroll out from under the bar that lies over it.
        ViewUtils.setBottomPadding(content, ViewUtils.dpToPx(paddingContext, 75));
        // The sections follow in this order: parties label and list, land label and field,
        // electoral-district label and field, mandates label and list. Each label comes from
        // ViewUtils.addLabel with its string and a FilterLabelStyle instance.
        View partiesLabel = ViewUtils.addLabel(content, R.string.members_filter_party, FilterLabelStyle.partiesLabelStyle);
        LinearLayout.LayoutParams partiesLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical gaps differ by section: 24 above the parties label, 36 above land, 43 above
        // electoral district and above mandates. The gap below each label is 6 or 8.
        partiesLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 6);
        partiesLabelParams.topMargin = h.c.a.a.a.a(content, "context", 24);
        Context partiesLabelContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(partiesLabelContext, "context");
        // Labels and search bars use a horizontal margin of 16, while the two lists use 8.
        CustomLayoutPropertiesKt.setHorizontalMargin(partiesLabelParams, ViewUtils.dpToPx(partiesLabelContext, 16));
        partiesLabel.setLayoutParams(partiesLabelParams);
        Function1<Context, _RecyclerView> partiesListFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context partiesListContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(partiesListContext, "manager.context");
        View partiesListView = partiesListFactory.invoke(partiesListContext);
        _RecyclerView partiesList = (_RecyclerView) partiesListView;
        // Flexbox direction 0 is row and wrap 1 is wrap, so party items run left to right and wrap
        // onto new lines. Justify 0 is flex start, which packs each line to the start.
        FlexboxLayoutManager partiesLayoutManager = new FlexboxLayoutManager(partiesList.getContext(), 0, 1);
        partiesLayoutManager.setJustifyContent(0);
        partiesList.setLayoutManager(partiesLayoutManager);
        // The parties adapter from the constructor is attached here, and nowhere else.
        partiesList.setAdapter(this.partiesAdapter);
        if (partiesListView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        content.addView(partiesListView);
        View partiesRecycler = (RecyclerView) partiesListView;
        LinearLayout.LayoutParams partiesListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context partiesMarginContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(partiesMarginContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(partiesListParams, ViewUtils.dpToPx(partiesMarginContext, 8));
        partiesRecycler.setLayoutParams(partiesListParams);
        View landLabel = ViewUtils.addLabel(content, R.string.members_filter_land, FilterLabelStyle.landLabelStyle);
        LinearLayout.LayoutParams landLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        landLabelParams.topMargin = h.c.a.a.a.a(content, "context", 36);
        landLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 8);
        Context landLabelContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(landLabelContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(landLabelParams, ViewUtils.dpToPx(landLabelContext, 16));
        landLabel.setLayoutParams(landLabelParams);
        // The land bar comes from ViewUtils.addSearchBarView styled by landFieldStyle, which sets
        // its id and blocks typing in its inner field.
        SearchBarView land = ViewUtils.addSearchBarView(content, FilterFieldStyle.landFieldStyle);
        LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context landContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(landContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(landParams, ViewUtils.dpToPx(landContext, 16));
        land.setLayoutParams(landParams);
        // The field is kept so that getLandField can return it.
        this.landField = land;
        View electoralDistrictLabel = ViewUtils.addLabel(content, R.string.members_filter_electoral_district, FilterLabelStyle.electoralDistrictLabelStyle);
        LinearLayout.LayoutParams electoralDistrictLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        electoralDistrictLabelParams.topMargin = h.c.a.a.a.a(content, "context", 43);
        electoralDistrictLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 8);
        Context electoralDistrictLabelContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(electoralDistrictLabelContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(electoralDistrictLabelParams, ViewUtils.dpToPx(electoralDistrictLabelContext, 16));
        electoralDistrictLabel.setLayoutParams(electoralDistrictLabelParams);
        // Built the same way as the land bar, with electoralDistrictFieldStyle supplying its own
        // id and transition name.
        SearchBarView electoralDistrict = ViewUtils.addSearchBarView(content, FilterFieldStyle.electoralDistrictFieldStyle);
        LinearLayout.LayoutParams electoralDistrictParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context electoralDistrictContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(electoralDistrictContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(electoralDistrictParams, ViewUtils.dpToPx(electoralDistrictContext, 16));
        electoralDistrict.setLayoutParams(electoralDistrictParams);
        this.electoralDistrictField = electoralDistrict;
        View mandatsLabel = ViewUtils.addLabel(content, R.string.members_filter_mandat, FilterLabelStyle.mandatsLabelStyle);
        LinearLayout.LayoutParams mandatsLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mandatsLabelParams.topMargin = h.c.a.a.a.a(content, "context", 43);
        mandatsLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 6);
        Context mandatsLabelContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(mandatsLabelContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(mandatsLabelParams, ViewUtils.dpToPx(mandatsLabelContext, 16));
        mandatsLabel.setLayoutParams(mandatsLabelParams);
        Function1<Context, _RecyclerView> mandatsListFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context mandatsListContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(mandatsListContext, "manager.context");
        View mandatsListView = mandatsListFactory.invoke(mandatsListContext);
        _RecyclerView mandatsList = (_RecyclerView) mandatsListView;
        // The mandate list uses the same wrapping row flexbox set-up as the party list.
        FlexboxLayoutManager mandatsLayoutManager = new FlexboxLayoutManager(mandatsList.getContext(), 0, 1);
        mandatsLayoutManager.setJustifyContent(0);
        mandatsList.setLayoutManager(mandatsLayoutManager);
        // The mandates adapter from the constructor is attached here.
        mandatsList.setAdapter(this.mandatsAdapter);
        if (mandatsListView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        content.addView(mandatsListView);
        View mandatsRecycler = (RecyclerView) mandatsListView;
        LinearLayout.LayoutParams mandatsListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context mandatsMarginContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(mandatsMarginContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(mandatsListParams, ViewUtils.dpToPx(mandatsMarginContext, 8));
        mandatsRecycler.setLayoutParams(mandatsListParams);
        if (contentView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // The column is added to the scroller only after every section has been built inside it.
        scroller.addView(contentView);
        LinearLayout contentLayout = (LinearLayout) contentView;
        if (scrollerView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        coordinator.addView(scrollerView);
        NestedScrollView scroll = (NestedScrollView) scrollerView;
        CoordinatorLayout.LayoutParams scrollParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior lays the scroller out below the app bar, and its scrolling drives
        // the app bar's collapse.
        scrollParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        scroll.setLayoutParams(scrollParams);
        // Stored before it is read back near the end of the method for the elevation set-up.
        this.scrollView = scroll;
        Function1<Context, _FrameLayout> frameLayoutFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context bottomSheetContext = coordinator.getContext();
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetContext, "manager.context");
        View bottomSheetView = frameLayoutFactory.invoke(bottomSheetContext);
        _FrameLayout bottomSheet = (_FrameLayout) bottomSheetView;
        bottomSheet.setId(R.id.bottom_sheet);
        // The bar gets the dark window background color, so the content scrolling beneath it does
        // not show through.
        bottomSheet.setBackgroundResource(R.color.window_background_dark);
        // The apply button gets its submit_button id through ApplyButtonStyle, with a 16 margin on
        // each side.
        Button button = ViewUtils.addButton(bottomSheet, R.string.members_filter_apply, ApplyButtonStyle.applyButtonStyle);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context buttonContext = bottomSheet.getContext();
        Intrinsics.checkExpressionValueIsNotNull(buttonContext, "context");
        CustomLayoutPropertiesKt.setHorizontalMargin(buttonParams, ViewUtils.dpToPx(buttonContext, 16));
        // Centres the button in the bar.
        buttonParams.gravity = Gravity.CENTER;
        button.setLayoutParams(buttonParams);
        this.applyButton = button;
        if (bottomSheetView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        coordinator.addView(bottomSheetView);
        View bottomSheetFrame = (FrameLayout) bottomSheetView;
        Context bottomBarContext = coordinator.getContext();
        Intrinsics.checkExpressionValueIsNotNull(bottomBarContext, "context");
        int bottomBarHeight = ViewUtils.dpToPx(bottomBarContext, 75);
        // -1 is MATCH_PARENT for the width. The height is 75 through ViewUtils.dpToPx, the same as
        // the column's bottom padding.
        CoordinatorLayout.LayoutParams bottomBarParams = new CoordinatorLayout.LayoutParams(-1, bottomBarHeight);
        // 80 is Gravity.BOTTOM, which anchors the bar to the coordinator's bottom edge, on top of
        // the full-height scroller.
        bottomBarParams.gravity = 80;
        bottomSheetFrame.setLayoutParams(bottomBarParams);
        this.bottomBar = bottomSheetFrame;
        if (coordinatorView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // The root goes straight into the ViewGroup, or else through the Anko context's addView,
        // using the flag set at the start.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(coordinatorView);
        } else {
            ankoContext.addView(coordinatorView, null);
        }
        CoordinatorLayout layout = (CoordinatorLayout) coordinatorView;
        // These are the fields set earlier in this method, so both checks pass when the method
        // gets this far.
        NestedScrollView nestedScrollView = this.scrollView;
        if (nestedScrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        View view = this.bottomBar;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
            throw null;
        }
        // This is done last, once the scroller and bar exist and are stored. The elevation passed
        // is 4 through ViewUtils.dpToPx with the holder's context.
        ViewUtils.setupBottomBarElevation(nestedScrollView, view, ViewUtils.dpToPx(getContext(), 4));
        return layout;
    }

    /**
     * Returns the electoral-district bar, or throws UninitializedPropertyAccessException if
     * createLayout has not set it yet.
     */
    public final SearchBarView getElectoralDistrictField() {
        SearchBarView searchBarView = this.electoralDistrictField;
        if (searchBarView != null) {
            return searchBarView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("electoralDistrictField");
        throw null;
    }

    /**
     * Returns the land bar, or throws UninitializedPropertyAccessException before createLayout has
     * set it.
     */
    public final SearchBarView getLandField() {
        SearchBarView searchBarView = this.landField;
        if (searchBarView != null) {
            return searchBarView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("landField");
        throw null;
    }
}
