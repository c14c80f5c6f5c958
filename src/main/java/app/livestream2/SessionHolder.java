/*
 * Builds a scrolling detail screen: a NestedScrollView holding a vertical LinearLayout with a
 * video PlayerView on top. Below it come a primary text view with 1.5 line spacing and a
 * selectable, link-clickable secondary text view. createContent creates these views, sizes them
 * through dip, and stores them in videoPlayer, topSeparator and timeText, so those fields stay
 * null until it has run. getVideoPlayer turns that unset state into an uninitialized-property
 * exception. The finished scroll view is attached to the supplied Anko context and returned.
 */
package app.livestream2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AppBarScreen;
import app.scroll.ViewUtils;

import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._LinearLayout;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SessionHolder extends AppBarScreen {
  /**
   * Set by createContent; read through getVideoPlayer, which throws while it is unset.
   */
  public com.google.android.exoplayer2.ui.PlayerView videoPlayer;
  public TextView timeText;
  /**
   * Holds the primary text view with 1.5 line spacing, created by createContent.
   */
  public TextView topSeparator;

  public SessionHolder(ViewGroup parent) {
    super(parent);
    // The null check runs after super(parent), so a null parent reaches the superclass constructor
    // first.
    if (parent == null) {
      i_2.a("parent");
      throw null;
    }
  }

  public final com.google.android.exoplayer2.ui.PlayerView getVideoPlayer() {
    com.google.android.exoplayer2.ui.PlayerView exoPlayerView = this.videoPlayer;
    if (exoPlayerView != null) {
      return exoPlayerView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
    throw null;
  }

  @Override
  public View createContent(org.jetbrains.anko.AnkoContext<?> ui) {
    if (ui == null) {
      i_2.a("ankoContext");
      throw null;
    }
    kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollViewFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
    // The context comes from the ViewGroup when ui is one; any other AnkoContext must be an
    // AnkoContextImpl or the cast throws ClassCastException.
    boolean isViewGroup = ui instanceof ViewGroup;
    Context context;
    if (isViewGroup) {
      context = ((ViewGroup) ui).getContext();
      Intrinsics.checkNotNullExpressionValue(context, "manager.context");
    } else {
      context = ((AnkoContextImpl) ui).getCtx();
    }
    if (context == null) {
      i_2.a("ctx");
      throw null;
    }
    View scrollView = scrollViewFactory.invoke(context);
    ViewGroup scrollGroup = (_NestedScrollView) scrollView;
    kotlin.jvm.functions.Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
    if (scrollGroup == null) {
      i_2.a("manager");
      throw null;
    }
    Context scrollContext = scrollGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(scrollContext, "manager.context");
    if (scrollContext == null) {
      i_2.a("ctx");
      throw null;
    }
    View linearLayoutView = linearLayoutFactory.invoke(scrollContext);
    _LinearLayout linearLayout = (_LinearLayout) linearLayoutView;
    if (linearLayout == null) {
      i_2.a("manager");
      throw null;
    }
    Context linearContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(linearContext, "manager.context");
    if (linearContext == null) {
      i_2.a("ctx");
      throw null;
    }
    View playerView = AnkoInternals.initiateView(linearContext, com.google.android.exoplayer2.ui.PlayerView.class);
    ((com.google.android.exoplayer2.ui.PlayerView) playerView).setResizeMode(4);
    if (playerView == null) {
      i_2.a("view");
      throw null;
    }
    linearLayout.addView(playerView);
    Context playerContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(playerContext, "context");
    int playerHeight = ViewUtils.dip(playerContext, 250);
    // Width -1 is MATCH_PARENT; the height is dip(context, 250), so the player keeps a fixed
    // height while the content below it can grow and scroll.
    LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(-1, playerHeight);
    Context playerMarginContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(playerMarginContext, "context");
    // The 14 dip bottom margin separates the player from the primary text.
    playerParams.bottomMargin = ViewUtils.dip(playerMarginContext, 14);
    playerView.setLayoutParams(playerParams);
    this.videoPlayer = (com.google.android.exoplayer2.ui.PlayerView) playerView;

    TextView title = ViewUtils.primaryTextView(linearLayout, TextStyler.LINE_SPACING_STYLE);
    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Context titleMarginContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(titleMarginContext, "context");
    // 16 dip on the left and right and 22 dip below keep the primary text off the screen edges and
    // apart from the time text.
    CustomLayoutPropertiesKt.setHorizontalMargin(titleParams, ViewUtils.dip(titleMarginContext, 16));
    Context titleBottomContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(titleBottomContext, "context");
    titleParams.bottomMargin = ViewUtils.dip(titleBottomContext, 22);
    title.setLayoutParams(titleParams);
    this.topSeparator = title;

    // Styled as selectable with LinkMovementMethod, so links in this text respond to taps.
    TextView timeText = ViewUtils.secondaryTextView(linearLayout, TextStyler.SELECTABLE_LINK_STYLE);
    LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Context timeMarginContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(timeMarginContext, "context");
    CustomLayoutPropertiesKt.setHorizontalMargin(timeParams, ViewUtils.dip(timeMarginContext, 16));
    Context timeBottomContext = linearLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(timeBottomContext, "context");
    // Uses the same 16 dip side margins as the primary text, with 16 dip below as the last item.
    timeParams.bottomMargin = ViewUtils.dip(timeBottomContext, 16);
    timeText.setLayoutParams(timeParams);
    this.timeText = timeText;

    if (linearLayoutView == null) {
      i_2.a("view");
      throw null;
    }
    scrollGroup.addView(linearLayoutView);
    ((LinearLayout) linearLayoutView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (scrollView == null) {
      i_2.a("view");
      throw null;
    }
    // Attaches directly to the ViewGroup when ui is one, otherwise through the Anko context with
    // null layout params, mirroring how the context was chosen.
    if (isViewGroup) {
      ((ViewGroup) ui).addView(scrollView);
    } else {
      ui.addView(scrollView, null);
    }
    // The returned view is the outer scroll view, not the linear layout.
    return (NestedScrollView) scrollView;
  }
}
