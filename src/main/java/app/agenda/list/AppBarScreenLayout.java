/*
 * Builds a screen as a CoordinatorLayout holding an AppBarLayout and, below it, scrolling content
 * that a subclass supplies through createContent. The AppBarLayout holds a multiline collapsing
 * toolbar and, when createHeader returns a view, a fixed header under it. The collapsing toolbar
 * in turn holds an invisible sizing TextView and a pinned ToolbarView. createLayout builds the
 * children first and attaches the root last. It also fills collapsingToolbarLayout and sizingView,
 * so setTitle throws until createLayout has run.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.internals.AnkoInternals.AnkoContextThemeWrapper;
import org.jetbrains.anko.CustomLayoutPropertiesKt;

/**
 * A screen layout with an app bar holding a collapsing toolbar, an optional header below it
 * and the content scrolling underneath.
 */
public abstract class AppBarScreenLayout extends AnkoHolder {

  /**
   * Assigned near the end of createLayout. It is null before that, and setTitle then throws an
   * uninitialized-property exception.
   */
  public net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbarLayout;
  /**
   * Invisible copy of the expanded title. INVISIBLE keeps its measured size, so the WRAP_CONTENT
   * collapsing toolbar grows with the number of lines the title wraps to.
   */
  public TextView sizingView;
  /**
   * Style resource used twice: as the expanded title text appearance and as the theme for the
   * sizing TextView. A value of 0 skips the theme wrap.
   */
  public final int titleAppearance;

  public AppBarScreenLayout(ViewGroup parent, int titleAppearance) {
    super(parent);
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    this.titleAppearance = titleAppearance;
  }

  /**
   * Writes the same string to the sizing view and to the toolbar title, so the space reserved and
   * the text drawn stay in step. Throws if createLayout has not run yet.
   */
  public final void setTitle(String title) {
    Intrinsics.checkParameterIsNotNull(title, "title");
    TextView textView = this.sizingView;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sizingView");
      throw null;
    }
    textView.setText(title);
    net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout toolbarLayout = this.collapsingToolbarLayout;
    if (toolbarLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
      throw null;
    }
    toolbarLayout.setTitle(title);
  }

  /**
   * The default returns null, so no header is added. An override returns a view that createLayout
   * places under the collapsing toolbar with NO_SCROLL.
   */
  public View createHeader(AnkoContext<?> ankoContext) {
    Intrinsics.checkParameterIsNotNull(ankoContext, "ankoContext");
    return null;
  }

  @Override
  public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
    // Each view is made by a factory from its future parent's context and attached to that parent
    // only after its own children are set up. The root coordinator joins ankoContext last of all.
    Intrinsics.checkParameterIsNotNull(ankoContext, "ankoContext");
    Function1<Context, _CoordinatorLayout> coordinatorFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
    Intrinsics.checkParameterIsNotNull(ankoContext, "manager");
    Context context;
    // Every parent resolves its context the same way: a ViewGroup gives getContext(), an
    // AnkoContext gives getCtx(), and anything else throws AnkoException.
    if (ankoContext instanceof ViewGroup) {
      context = ((ViewGroup) ankoContext).getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "manager.context");
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      context = ((AnkoContextImpl) ankoContext).getCtx();
    }
    Intrinsics.checkParameterIsNotNull(context, "ctx");
    View coordinatorView = coordinatorFactory.invoke(context);
    _CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
    // The fixed ids coordinator, app_bar, collapsing_toolbar and sizing_view let code outside this
    // class find these views.
    coordinator.setId(R.id.coordinator);
    coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Function1<Context, _AppBarLayout> appBarFactory = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
    Intrinsics.checkParameterIsNotNull(coordinator, "manager");
    Context coordinatorContext;
    if (coordinator instanceof ViewGroup) {
      coordinatorContext = coordinator.getContext();
      Intrinsics.checkExpressionValueIsNotNull(coordinatorContext, "manager.context");
    } else {
      if (!(coordinator instanceof AnkoContext)) {
        throw new AnkoException(coordinator + " is the wrong parent");
      }
      coordinatorContext = ((AnkoContextImpl) (Object) coordinator).getCtx();
    }
    Intrinsics.checkParameterIsNotNull(coordinatorContext, "ctx");
    View appBarView = appBarFactory.invoke(coordinatorContext);
    _AppBarLayout appBar = (_AppBarLayout) appBarView;
    appBar.setId(R.id.app_bar);
    appBar.setBackgroundColor(b0.c(appBar, R.color.window_background));

    Intrinsics.checkParameterIsNotNull(appBar, "manager");
    Context appBarContext;
    if (appBar instanceof ViewGroup) {
      appBarContext = appBar.getContext();
      Intrinsics.checkExpressionValueIsNotNull(appBarContext, "manager.context");
    } else {
      if (!(appBar instanceof AnkoContext)) {
        throw new AnkoException(appBar + " is the wrong parent");
      }
      appBarContext = ((AnkoContextImpl) (Object) appBar).getCtx();
    }
    Intrinsics.checkParameterIsNotNull(appBarContext, "ctx");
    // Built with AnkoInternals.initiateView because this multiline CollapsingToolbarLayout has no
    // entry in the factory tables used for the other views.
    View collapsingView = AnkoInternals.initiateView(appBarContext, net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.class);
    net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) collapsingView;
    collapsingToolbar.setId(R.id.collapsing_toolbar);
    Context toolbarContext = collapsingToolbar.getContext();
    Intrinsics.checkExpressionValueIsNotNull(toolbarContext, "context");
    // The expanded title margins are 16 dp at start and end, the actionBarSize value at top and 8
    // dp at bottom. The sizing view's layout params repeat them, so changing one set without the
    // other makes the reserved height differ from the drawn title.
    collapsingToolbar.setExpandedTitleMarginStart(ViewUtils.dip(toolbarContext, 16));
    toolbarContext = collapsingToolbar.getContext();
    Intrinsics.checkExpressionValueIsNotNull(toolbarContext, "context");
    collapsingToolbar.setExpandedTitleMarginEnd(ViewUtils.dip(toolbarContext, 16));
    collapsingToolbar.setExpandedTitleMarginTop(b0.a(collapsingToolbar, androidx.appcompat.R.attr.actionBarSize));
    toolbarContext = collapsingToolbar.getContext();
    Intrinsics.checkExpressionValueIsNotNull(toolbarContext, "context");
    collapsingToolbar.setExpandedTitleMarginBottom(ViewUtils.dip(toolbarContext, 8));
    collapsingToolbar.setExpandedTitleTextAppearance(this.titleAppearance);
    collapsingToolbar.setExpandedTitleGravity(8388659);
    // The content scrim and the background share the same white, so the toolbar area looks the
    // same expanded and collapsed.
    collapsingToolbar.setContentScrimColor(b0.c(collapsingToolbar, R.color.white));
    collapsingToolbar.setBackgroundColor(b0.c(collapsingToolbar, R.color.white));
    collapsingToolbar.setCollapsedTitleTypeface(ViewUtils.getTypeface(collapsingToolbar));
    collapsingToolbar.setExpandedTitleTypeface(ViewUtils.getTypeface(collapsingToolbar));
    // Lets the expanded title wrap to at most three lines instead of the single line the stock
    // collapsing toolbar draws.
    collapsingToolbar.setMaxLines(3);

    // Copied into a local so the theme-wrapping check below reads one value throughout.
    int titleAppearance = this.titleAppearance;
    Function1<Context, TextView> textViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
    Intrinsics.checkParameterIsNotNull(collapsingToolbar, "manager");
    Context textContext;
    if (collapsingToolbar instanceof ViewGroup) {
      textContext = collapsingToolbar.getContext();
      Intrinsics.checkExpressionValueIsNotNull(textContext, "manager.context");
    } else {
      if (!(collapsingToolbar instanceof AnkoContext)) {
        throw new AnkoException(collapsingToolbar + " is the wrong parent");
      }
      textContext = ((AnkoContextImpl) (Object) collapsingToolbar).getCtx();
    }
    Intrinsics.checkParameterIsNotNull(textContext, "ctx");
    // Wrap the context in the title appearance theme unless it already carries it.
    View sizingChild = textViewFactory.invoke(titleAppearance != 0
        && (!(textContext instanceof AnkoContextThemeWrapper) || ((AnkoContextThemeWrapper) textContext).theme != titleAppearance)
        ? new AnkoContextThemeWrapper(textContext, titleAppearance) : textContext);
    TextView sizingText = (TextView) sizingChild;
    sizingText.setId(R.id.sizing_view);
    // Uses the same typeface as the collapsed and expanded titles, so its line breaks match the
    // text the toolbar draws.
    sizingText.setTypeface(ViewUtils.getTypeface(sizingText));
    sizingText.setVisibility(View.INVISIBLE);
    // Passing -1 and -2 gives MATCH_PARENT width and WRAP_CONTENT height, so the height follows
    // the wrapped title.
    FrameLayout.LayoutParams sizingParams = new net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams(-1, -2);
    Context sizingContext = sizingText.getContext();
    Intrinsics.checkExpressionValueIsNotNull(sizingContext, "context");
    CustomLayoutPropertiesKt.setHorizontalMargin(sizingParams, ViewUtils.dip(sizingContext, 16));
    // The top margin is the same actionBarSize-based value as the expanded title's top margin, so
    // the sizing text starts under the pinned toolbar.
    sizingParams.topMargin = b0.a((View) sizingText, androidx.appcompat.R.attr.actionBarSize);
    sizingContext = sizingText.getContext();
    Intrinsics.checkExpressionValueIsNotNull(sizingContext, "context");
    sizingParams.bottomMargin = ViewUtils.dip(sizingContext, 8);
    sizingText.setLayoutParams(sizingParams);
    Intrinsics.checkParameterIsNotNull(collapsingToolbar, "manager");
    Intrinsics.checkParameterIsNotNull(sizingChild, "view");
    if (collapsingToolbar instanceof ViewGroup) {
      collapsingToolbar.addView(sizingChild);
    } else {
      if (!(collapsingToolbar instanceof AnkoContext)) {
        throw new AnkoException(collapsingToolbar + " is the wrong parent");
      }
      collapsingToolbar.addView(sizingChild, null);
    }
    // Stored only after the view is attached, so setTitle always reaches a view that is inside the
    // hierarchy.
    this.sizingView = (TextView) sizingChild;

    Intrinsics.checkParameterIsNotNull(b0.a(collapsingToolbar), "ankoContext");
    // The toolbar is added after the sizing view, so as a later child it draws over it.
    View toolbar = new ToolbarView(collapsingToolbar).getView();
    toolbar.setBackgroundColor(b0.c(toolbar, R.color.window_background));
    // Height comes from the same actionBarSize-based call as the title top margin, so the pinned
    // bar exactly fills the space left above the sizing text.
    net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams toolbarParams = new net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout.LayoutParams(-1, b0.a(toolbar, androidx.appcompat.R.attr.actionBarSize));
    // collapse mode: pin
    toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
    toolbar.setLayoutParams(toolbarParams);
    collapsingToolbar.addView(toolbar);

    Intrinsics.checkParameterIsNotNull(appBar, "manager");
    Intrinsics.checkParameterIsNotNull(collapsingView, "view");
    if (appBar instanceof ViewGroup) {
      appBar.addView(collapsingView);
    } else {
      if (!(appBar instanceof AnkoContext)) {
        throw new AnkoException(appBar + " is the wrong parent");
      }
      appBar.addView(collapsingView, null);
    }
    // With these flags the collapsing toolbar scrolls away with the content but stops at its
    // collapsed height and does not leave the screen.
    AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // scroll flags: scroll | exit until collapsed
    collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    collapsingView.setLayoutParams(collapsingParams);
    this.collapsingToolbarLayout = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) collapsingView;

    // The header is added after the collapsing toolbar, so it sits below it. NO_SCROLL keeps it
    // fixed while the part above collapses.
    View header = createHeader(b0.a(appBar));
    if (header != null) {
      AppBarLayout.LayoutParams headerParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      headerParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
      header.setLayoutParams(headerParams);
      appBar.addView(header);
    }

    Intrinsics.checkParameterIsNotNull(coordinator, "manager");
    Intrinsics.checkParameterIsNotNull(appBarView, "view");
    if (coordinator instanceof ViewGroup) {
      coordinator.addView(appBarView);
    } else {
      if (!(coordinator instanceof AnkoContext)) {
        throw new AnkoException(coordinator + " is the wrong parent");
      }
      coordinator.addView(appBarView, null);
    }
    ((AppBarLayout) appBarView).setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // createContent must return a view: a null result fails with a NullPointerException at
    // setLayoutParams just below.
    View content = createContent(b0.a(coordinator));
    CoordinatorLayout.LayoutParams contentParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // ScrollingViewBehavior places the content under the app bar and lets its scrolling collapse
    // the toolbar.
    contentParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
    content.setLayoutParams(contentParams);
    coordinator.addView(content);

    Intrinsics.checkParameterIsNotNull(ankoContext, "manager");
    Intrinsics.checkParameterIsNotNull(coordinatorView, "view");
    // Attaching the finished coordinator last means ankoContext receives a complete tree, which is
    // also the return value.
    if (ankoContext instanceof ViewGroup) {
      ((ViewGroup) ankoContext).addView(coordinatorView);
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      ankoContext.addView(coordinatorView, null);
    }
    return (CoordinatorLayout) coordinatorView;
  }

  /**
   * Builds the scrolling body under ankoContext. It must return a non-null view that createLayout
   * can give coordinator layout params.
   */
  public abstract View createContent(AnkoContext<?> ankoContext);
}
