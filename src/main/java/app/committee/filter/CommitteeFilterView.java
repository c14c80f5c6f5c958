/*
 * Builds the committee members filter screen in code with Anko factories. The root is a
 * coordinator holding three children: a collapsing app bar with an invisible title text and a
 * pinned toolbar, a nested scroll view, and a bottom frame with the apply button. The scroll view
 * holds a vertical list with party, function and land sections. The two flexbox RecyclerViews are
 * fed by the adapters given to the constructor, and the land section is a search bar. createLayout
 * stores the title, collapsing layout, land field, scroll view, submit button and bottom bar in
 * public fields, which stay null until it runs. It then attaches the root to the Anko context and
 * links the scroll view to the bottom bar through ViewUtils.setupBottomBar.
 */
package app.committee.filter;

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

import m.s.c.i_2;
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

public final class CommitteeFilterView extends AnkoHolder {

	/**
	 * Adapters for the party and function lists; createLayout attaches each to its own
	 * RecyclerView and does not change them otherwise.
	 */
	public final RecyclerView.Adapter<?> partiesAdapter;
	public final RecyclerView.Adapter<?> functionsAdapter;

	/**
	 * parent is passed on to AnkoHolder before any check runs. A null parent or adapter then ends
	 * in throw null, which in Java raises a NullPointerException if the call before it returns.
	 */
	public CommitteeFilterView(ViewGroup parent, RecyclerView.Adapter<?> partiesAdapter, RecyclerView.Adapter<?> functionsAdapter) {

		super(parent);
		if (parent == null) {
			i_2.a("parent");
			throw null;
		}
		if (partiesAdapter == null) {
			i_2.a("partiesAdapter");
			throw null;
		}
		if (functionsAdapter == null) {
			i_2.a("functionsAdapter");
			throw null;
		}

		this.partiesAdapter = partiesAdapter;
		this.functionsAdapter = functionsAdapter;
	}

	@Override
	public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {

		if (ankoContext == null) {
			i_2.a("ankoContext");
			throw null;
		}

		// Each view below is made by calling an Anko factory with a Context, cast to its Anko
		// subclass, configured, and only then added to its parent; the parent's addView call comes
		// after all of its children are built.
		kotlin.jvm.functions.Function1<Context, _CoordinatorLayout> coordinatorFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
		// The Anko context is either a ViewGroup or an AnkoContextImpl. It decides where the context
		// comes from and how the root is attached at the end.
		boolean isViewGroup = ankoContext instanceof ViewGroup;
		Context context;
		if (isViewGroup) {
			context = ((ViewGroup) ankoContext).getContext();
			Intrinsics.checkNotNullExpressionValue(context, "manager.context");
		} else {
			context = ((AnkoContextImpl) ankoContext).getCtx();
		}
		// Both branches can yield null in principle, so the context is checked once before it is
		// used to create the root.
		if (context == null) {
			i_2.a("ctx");
			throw null;
		}
		View coordinatorView = coordinatorFactory.invoke(context);
		_CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
		coordinator.setId(R.id.coordinator);
		// The root fills its container; the app bar, scroller and bottom frame are all measured
		// against it.
		coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// each themed child gets a context with the dark toolbar theme, unless the parent's already has it
		kotlin.jvm.functions.Function1<Context, _AppBarLayout> appBarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
		Context coordinatorContext = coordinator.getContext();
		Intrinsics.checkNotNullExpressionValue(coordinatorContext, "manager.context");
		// A new wrapper is built unless the coordinator context already is an
		// AnkoContextThemeWrapper with ToolbarTheme_Dark; in that case it is reused, so the same
		// theme is not stacked twice. With a plain Activity context, this is where the dark
		// toolbar theme first comes in.
		View appBarView = appBarFactory.invoke(!(coordinatorContext instanceof AnkoContextThemeWrapper)
				|| ((AnkoContextThemeWrapper) coordinatorContext).theme != R.style.ToolbarTheme_Dark
				? new AnkoContextThemeWrapper(coordinatorContext, R.style.ToolbarTheme_Dark) : coordinatorContext);
		_AppBarLayout appBar = (_AppBarLayout) appBarView;
		appBar.setId(R.id.app_bar);

		kotlin.jvm.functions.Function1<Context, _CollapsingToolbarLayout> collapsingFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT();
		Context appBarContext = appBar.getContext();
		Intrinsics.checkNotNullExpressionValue(appBarContext, "manager.context");
		// The app bar was created with the dark wrapper from the previous step, and
		// View.getContext returns that wrapper, so here the check matches and the collapsing
		// layout reuses it instead of wrapping again.
		View collapsingView = collapsingFactory.invoke(!(appBarContext instanceof AnkoContextThemeWrapper)
				|| ((AnkoContextThemeWrapper) appBarContext).theme != R.style.ToolbarTheme_Dark
				? new AnkoContextThemeWrapper(appBarContext, R.style.ToolbarTheme_Dark) : appBarContext);
		_CollapsingToolbarLayout collapsing = (_CollapsingToolbarLayout) collapsingView;
		collapsing.setId(R.id.collapsing_toolbar);
		Context marginStartContext = collapsing.getContext();
		Intrinsics.checkNotNullExpressionValue(marginStartContext, "context");
		// The expanded title is inset by 16dp at the start, end and bottom; the same conversion is
		// repeated for each side from the collapsing layout's context.
		collapsing.setExpandedTitleMarginStart(ViewUtils.dpToPx(marginStartContext, 16));
		Context marginEndContext = collapsing.getContext();
		Intrinsics.checkNotNullExpressionValue(marginEndContext, "context");
		collapsing.setExpandedTitleMarginEnd(ViewUtils.dpToPx(marginEndContext, 16));
		Context marginBottomContext = collapsing.getContext();
		Intrinsics.checkNotNullExpressionValue(marginBottomContext, "context");
		collapsing.setExpandedTitleMarginBottom(ViewUtils.dpToPx(marginBottomContext, 16));

		// The expanded title uses the big title style, and both the collapsed and expanded titles
		// use the typeface from ViewUtils.loadTypeface, so the font stays the same while the bar
		// collapses.
		collapsing.setExpandedTitleTextAppearance(R.style.ExpandedToolbarBigTitle);
		collapsing.setCollapsedTitleTypeface(ViewUtils.loadTypeface(collapsing));
		collapsing.setExpandedTitleTypeface(ViewUtils.loadTypeface(collapsing));

		kotlin.jvm.functions.Function1<Context, TextView> textViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
		Context titleParentContext = collapsing.getContext();
		Intrinsics.checkNotNullExpressionValue(titleParentContext, "manager.context");
		// The collapsing context carries ToolbarTheme_Dark, not ExpandedToolbarBigTitle, so this
		// check fails and the title gets a new wrapper with the big title style layered on top of
		// the dark one.
		View titleChild = textViewFactory.invoke(!(titleParentContext instanceof AnkoContextThemeWrapper)
				|| ((AnkoContextThemeWrapper) titleParentContext).theme != R.style.ExpandedToolbarBigTitle
				? new AnkoContextThemeWrapper(titleParentContext, R.style.ExpandedToolbarBigTitle) : titleParentContext);
		TextView title = (TextView) titleChild;
		title.setTypeface(ViewUtils.loadTypeface(title));
		// INVISIBLE rather than GONE keeps the text view's measured height in the layout while it
		// is hidden.
		title.setVisibility(View.INVISIBLE);
		if (titleChild == null) {
			i_2.a("view");
			throw null;
		}
		collapsing.addView(titleChild);
		TextView addedTitle = (TextView) titleChild;
		// CollapsingToolbarLayout.LayoutParams is a FrameLayout.LayoutParams subclass, so it fits
		// this variable. The title spans the full width with 16dp on each side.
		FrameLayout.LayoutParams toolbarTitleParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context titleContext = addedTitle.getContext();
		Intrinsics.checkNotNullExpressionValue(titleContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(toolbarTitleParams, ViewUtils.dpToPx(titleContext, 16));
		toolbarTitleParams.topMargin = b0.a((View) addedTitle, androidx.appcompat.R.attr.actionBarSize);
		addedTitle.setLayoutParams(toolbarTitleParams);
		// Kept for later use once the layout exists; it stays null until this line runs.
		this.titleView = addedTitle;

		kotlin.jvm.functions.Function1<Context, _Toolbar> toolbarFactory = C$$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
		Context toolbarParentContext = collapsing.getContext();
		Intrinsics.checkNotNullExpressionValue(toolbarParentContext, "manager.context");
		// The condition is written the other way round from the ones above, but the rule is the
		// same: reuse a context already themed ToolbarTheme_Dark, otherwise wrap it. Here the
		// collapsing layout's dark wrapper is reused.
		View toolbarView = toolbarFactory.invoke(toolbarParentContext instanceof AnkoContextThemeWrapper
				&& ((AnkoContextThemeWrapper) toolbarParentContext).theme == R.style.ToolbarTheme_Dark ? toolbarParentContext
				: new AnkoContextThemeWrapper(toolbarParentContext, R.style.ToolbarTheme_Dark));
		((_Toolbar) toolbarView).setId(R.id.toolbar);
		if (toolbarView == null) {
			i_2.a("view");
			throw null;
		}
		collapsing.addView(toolbarView);
		View toolbar = (Toolbar) toolbarView;
		int toolbarHeight = i.a.b.a.a.a(context, androidx.appcompat.R.attr.actionBarSize);
		// The width -1 is MATCH_PARENT. Pin mode keeps the toolbar in place while the rest of the
		// collapsing layout scrolls away, so it stays on screen when the bar is fully collapsed.
		com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams toolbarParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(-1, toolbarHeight);
		toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
		toolbar.setLayoutParams(toolbarParams);

		if (collapsingView == null) {
			i_2.a("view");
			throw null;
		}
		appBar.addView(collapsingView);
		com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) collapsingView;
		AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// SCROLL lets the collapsing part move with the content, and EXIT_UNTIL_COLLAPSED stops it
		// at its minimum height instead of leaving the screen.
		collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
		collapsingToolbar.setLayoutParams(collapsingParams);
		this.collapsingLayout = collapsingToolbar;

		if (appBarView == null) {
			i_2.a("view");
			throw null;
		}
		// The app bar must be a direct child of the coordinator; ScrollingViewBehavior on the
		// scroller finds it there to position the content below it.
		coordinator.addView(appBarView);
		((AppBarLayout) appBarView).setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollerFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
		Context scrollerParentContext = coordinator.getContext();
		Intrinsics.checkNotNullExpressionValue(scrollerParentContext, "manager.context");
		// Unlike the app bar, the scroller gets the coordinator's context unwrapped, so the
		// content does not take on the dark toolbar theme.
		View scrollerView = scrollerFactory.invoke(scrollerParentContext);
		_NestedScrollView scroller = (_NestedScrollView) scrollerView;
		scroller.setId(R.id.scroller);

		kotlin.jvm.functions.Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
		Context scrollerContext = scroller.getContext();
		Intrinsics.checkNotNullExpressionValue(scrollerContext, "manager.context");
		View contentView = linearLayoutFactory.invoke(scrollerContext);
		_LinearLayout content = (_LinearLayout) contentView;
		content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Context spaceContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(spaceContext, "context");
		// A 75dp spacer comes first in the content column, before the first section label.
		ViewUtils.addSpace(content, ViewUtils.dpToPx(spaceContext, 75));

		// ViewUtils.addTextView adds the label to content and applies PARTIES, which sets its text
		// colour to white; the margins set here replace whatever params addTextView used.
		View partiesLabel = ViewUtils.addTextView(content, R.string.members_filter_party, FilterTextColorizer.PARTIES);
		LinearLayout.LayoutParams partiesLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		partiesLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 6);
		partiesLabelParams.topMargin = h.c.a.a.a.a(content, "context", 24);
		Context partiesLabelContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(partiesLabelContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(partiesLabelParams, ViewUtils.dpToPx(partiesLabelContext, 16));
		partiesLabel.setLayoutParams(partiesLabelParams);

		kotlin.jvm.functions.Function1<Context, _RecyclerView> partiesRecyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
		Context partiesRecyclerParentContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(partiesRecyclerParentContext, "manager.context");
		View partiesRecyclerView = partiesRecyclerFactory.invoke(partiesRecyclerParentContext);
		_RecyclerView partiesRecycler = (_RecyclerView) partiesRecyclerView;
		// In the Flexbox library, the arguments 0 and 1 are FlexDirection.ROW and FlexWrap.WRAP,
		// and justifyContent 0 is FLEX_START. Items therefore flow left to right, wrap onto new
		// lines and pack to the start.
		FlexboxLayoutManager partiesLayoutManager = new FlexboxLayoutManager(partiesRecycler.getContext(), 0, 1);
		partiesLayoutManager.setJustifyContent(0);
		partiesRecycler.setLayoutManager(partiesLayoutManager);
		partiesRecycler.setAdapter(partiesAdapter);
		if (partiesRecyclerView == null) {
			i_2.a("view");
			throw null;
		}
		content.addView(partiesRecyclerView);
		View partiesList = (RecyclerView) partiesRecyclerView;
		LinearLayout.LayoutParams partiesListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context partiesListContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(partiesListContext, "context");
		// The list is inset by 8dp per side, half of the 16dp used for the labels.
		CustomLayoutPropertiesKt.setHorizontalMargin(partiesListParams, ViewUtils.dpToPx(partiesListContext, 8));
		partiesList.setLayoutParams(partiesListParams);

		// The function section repeats the party section pattern with its own string, colourizer
		// and top margin value.
		View functionsLabel = ViewUtils.addTextView(content, R.string.members_filter_function, FilterTextColorizer.FUNCTIONS);
		LinearLayout.LayoutParams functionsLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		functionsLabelParams.topMargin = h.c.a.a.a.a(content, "context", 43);
		functionsLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 6);
		Context functionsLabelContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(functionsLabelContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(functionsLabelParams, ViewUtils.dpToPx(functionsLabelContext, 16));
		functionsLabel.setLayoutParams(functionsLabelParams);

		kotlin.jvm.functions.Function1<Context, _RecyclerView> functionsRecyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
		Context functionsRecyclerParentContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(functionsRecyclerParentContext, "manager.context");
		View functionsRecyclerView = functionsRecyclerFactory.invoke(functionsRecyclerParentContext);
		_RecyclerView functionsRecycler = (_RecyclerView) functionsRecyclerView;
		FlexboxLayoutManager functionsLayoutManager = new FlexboxLayoutManager(functionsRecycler.getContext(), 0, 1);
		functionsLayoutManager.setJustifyContent(0);
		functionsRecycler.setLayoutManager(functionsLayoutManager);
		functionsRecycler.setAdapter(functionsAdapter);
		if (functionsRecyclerView == null) {
			i_2.a("view");
			throw null;
		}
		content.addView(functionsRecyclerView);
		View functionsList = (RecyclerView) functionsRecyclerView;
		LinearLayout.LayoutParams functionsListParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context functionsListContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(functionsListContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(functionsListParams, ViewUtils.dpToPx(functionsListContext, 8));
		functionsList.setLayoutParams(functionsListParams);

		// The land label repeats the pattern with slightly different margin values, and the search
		// bar follows it instead of a list.
		View landLabel = ViewUtils.addTextView(content, R.string.members_filter_land, FilterTextColorizer.LAND);
		LinearLayout.LayoutParams landLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		landLabelParams.topMargin = h.c.a.a.a.a(content, "context", 36);
		landLabelParams.bottomMargin = h.c.a.a.a.a(content, "context", 8);
		Context landLabelContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(landLabelContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(landLabelParams, ViewUtils.dpToPx(landLabelContext, 16));
		landLabel.setLayoutParams(landLabelParams);

		// LandFieldConfigurator gives the bar its id and transition name and makes its text field
		// non-focusable; the bar is kept in landField for getLandField.
		SearchBarView land = ViewUtils.addSearchBar(content, LandFieldConfigurator.INSTANCE);
		LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context landContext = content.getContext();
		Intrinsics.checkNotNullExpressionValue(landContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(landParams, ViewUtils.dpToPx(landContext, 16));
		land.setLayoutParams(landParams);
		this.landField = land;

		if (contentView == null) {
			i_2.a("view");
			throw null;
		}
		// The content column goes into the scroller only after all its sections are in place, and
		// the scroller is then added to the coordinator.
		scroller.addView(contentView);

		if (scrollerView == null) {
			i_2.a("view");
			throw null;
		}
		coordinator.addView(scrollerView);
		NestedScrollView nestedScrollView = (NestedScrollView) scrollerView;
		CoordinatorLayout.LayoutParams scrollParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// ScrollingViewBehavior lays the scroller out below the app bar and passes its nested
		// scrolling to the app bar, which drives the collapse set up above.
		scrollParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
		nestedScrollView.setLayoutParams(scrollParams);
		this.scrollView = nestedScrollView;

		kotlin.jvm.functions.Function1<Context, _FrameLayout> frameFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
		Context bottomSheetParentContext = coordinator.getContext();
		Intrinsics.checkNotNullExpressionValue(bottomSheetParentContext, "manager.context");
		View bottomSheetView = frameFactory.invoke(bottomSheetParentContext);
		_FrameLayout bottomSheet = (_FrameLayout) bottomSheetView;
		bottomSheet.setId(R.id.bottom_sheet);
		bottomSheet.setBackgroundResource(R.color.window_background_dark);
		// SubmitButtonConfigurator assigns R.id.submit_button to the button that
		// ViewUtils.addButton creates inside the bottom frame.
		Button button = ViewUtils.addButton(bottomSheet, R.string.members_filter_apply, SubmitButtonConfigurator.INSTANCE);
		FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context buttonContext = bottomSheet.getContext();
		Intrinsics.checkNotNullExpressionValue(buttonContext, "context");
		CustomLayoutPropertiesKt.setHorizontalMargin(buttonParams, ViewUtils.dpToPx(buttonContext, 16));
		// Centres the button in the bottom frame.
		buttonParams.gravity = Gravity.CENTER;
		button.setLayoutParams(buttonParams);
		this.submitButton = button;
		if (bottomSheetView == null) {
			i_2.a("view");
			throw null;
		}
		coordinator.addView(bottomSheetView);
		View bottomSheetFrame = (FrameLayout) bottomSheetView;
		Context bottomBarContext = coordinator.getContext();
		Intrinsics.checkNotNullExpressionValue(bottomBarContext, "context");
		// The bottom frame is a full-width strip 75dp high, anchored by Gravity.BOTTOM. It is
		// added after the full-height scroller, so it is drawn over the lower edge of the
		// scrolling content.
		int bottomBarHeight = ViewUtils.dpToPx(bottomBarContext, 75);
		CoordinatorLayout.LayoutParams bottomBarParams = new CoordinatorLayout.LayoutParams(-1, bottomBarHeight);
		bottomBarParams.gravity = Gravity.BOTTOM;
		bottomSheetFrame.setLayoutParams(bottomBarParams);
		this.bottomBar = bottomSheetFrame;

		if (coordinatorView == null) {
			i_2.a("view");
			throw null;
		}
		// The same isViewGroup test that chose the context decides the attach call: a ViewGroup
		// context takes the root directly, and an AnkoContextImpl gets addView with null params.
		if (isViewGroup) {
			((ViewGroup) ankoContext).addView(coordinatorView);
		} else {
			ankoContext.addView(coordinatorView, null);
		}
		CoordinatorLayout layout = (CoordinatorLayout) coordinatorView;
		// Both fields were assigned earlier in this method, so the Kotlin uninitialized-property
		// checks cannot fire here; they only guard against a null read.
		NestedScrollView currentScrollView = this.scrollView;
		if (currentScrollView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("scrollView");
			throw null;
		}
		View currentBottomBar = this.bottomBar;
		if (currentBottomBar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
			throw null;
		}
		// The 4dp value comes from the holder's own getContext, not from the coordinator's
		// context.
		ViewUtils.setupBottomBar(currentScrollView, currentBottomBar, ViewUtils.dpToPx(getContext(), 4));
		return layout;
	}

	/**
	 * Throws UninitializedPropertyAccessException when called before createLayout has assigned
	 * landField.
	 */
	public final SearchBarView getLandField() {
		SearchBarView land = this.landField;
		if (land == null) {
			Intrinsics.throwUninitializedPropertyAccessException("landField");
			throw null;
		}
		return land;
	}

	/**
	 * These public fields are written only inside createLayout and hold null before it runs.
	 */
	public TextView titleView;
	public Button submitButton;
	public com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout;
	public SearchBarView landField;
	public NestedScrollView scrollView;
	public View bottomBar;
}
