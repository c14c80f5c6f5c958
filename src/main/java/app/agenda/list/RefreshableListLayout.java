/*
 * Fills the AppBarScreenLayout content with a SwipeRefreshLayout that wraps a RecyclerView. The
 * RecyclerView is set up from the layout manager, adapter, decoration and scroll listener given to
 * the constructor. Pull-to-refresh is enabled only when a refresh action was given. createContent
 * stores swipeRefreshLayout and list, so setRefreshing and getList throw until it has run.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4View;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public class RefreshableListLayout extends AppBarScreenLayout {

  public final RecyclerView.LayoutManager layoutManager;
  public final RecyclerView.Adapter<?> adapter;
  public final RecyclerView.ItemDecoration itemDecoration;
  /**
   * May be null; the RecyclerView then gets no scroll listener.
   */
  public final Function1<Integer, Unit> scrollListener;
  /**
   * May be null; createContent then disables the pull gesture and sets no listener.
   */
  public final Function0<Unit> onRefreshAction;
  public SwipeRefreshLayout swipeRefreshLayout;
  public RecyclerView list;

  // defaultThemeName is the bit mask of arguments that take their default value.
  public RefreshableListLayout(ViewGroup parent, RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration, Integer numberOfColumns, Integer gridSpan, Function1 scrollListener, Function0 onRefreshAction, int themeName, int defaultThemeName)
  {
    // Bits of defaultThemeName choose defaults: 2 gives a LinearLayoutManager, 4 a null adapter, 8
    // no decoration, 64 no scroll listener, 128 no refresh action and 256 the
    // ExpandedToolbarBigTitle style. For example, 258 (256 | 2) takes that style and a
    // LinearLayoutManager but keeps the passed adapter.
    super(parent, (defaultThemeName & 256) != 0 ? R.style.ExpandedToolbarBigTitle : themeName);
    // The default manager is built from the parent's context. With bit 2 clear, the passed manager
    // must be non-null or the check below throws.
    RecyclerView.LayoutManager layoutManager1 = (defaultThemeName & 2) != 0 ? new LinearLayoutManager(parent.getContext()) : manager;
    RecyclerView.Adapter adapter1 = (defaultThemeName & 4) != 0 ? null : adapter;
    RecyclerView.ItemDecoration itemDecoration1 = (defaultThemeName & 8) != 0 ? null : itemDecoration;
    int columnsMask = defaultThemeName & 16;
    int gridSpanMask = defaultThemeName & 32;
    Function1 scrollListener1 = (defaultThemeName & 64) != 0 ? null : scrollListener;
    Function0 onRefreshAction1 = (defaultThemeName & 128) != 0 ? null : onRefreshAction;

    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(layoutManager1, "manager");
    this.layoutManager = layoutManager1;
    this.adapter = adapter1;
    this.itemDecoration = itemDecoration1;
    this.scrollListener = scrollListener1;
    this.onRefreshAction = onRefreshAction1;
  }

  /**
   * Shows or hides the refresh spinner. Throws if createContent has not run yet.
   */
  public final void setRefreshing(boolean isLoading) {
    SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
    if (refreshLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
      throw null;
    }
    refreshLayout.setRefreshing(isLoading);
  }

  @Override
  public View createContent(AnkoContext<?> ankoContext) {
    Intrinsics.checkParameterIsNotNull(ankoContext, "ankoContext");
    Function1<Context, SwipeRefreshLayout> swipeRefreshFactory = C$$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT();
    Intrinsics.checkParameterIsNotNull(ankoContext, "manager");
    Context context;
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
    View swipeView = swipeRefreshFactory.invoke(context);
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) swipeView;
    // With no refresh action the swipe gesture is disabled, so the null listener passed below is
    // never needed.
    swipeRefresh.setEnabled(this.onRefreshAction != null);
    Function0<Unit> refreshAction = this.onRefreshAction;
    swipeRefresh.setOnRefreshListener(refreshAction != null ? new RefreshListener(refreshAction) : null);
    swipeRefresh.setColorSchemeResources(R.color.primary, R.color.accent);

    Function1<Context, _RecyclerView> recyclerFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
    Intrinsics.checkParameterIsNotNull(swipeRefresh, "manager");
    Context swipeContext;
    if (swipeRefresh instanceof ViewGroup) {
      swipeContext = swipeRefresh.getContext();
      Intrinsics.checkExpressionValueIsNotNull(swipeContext, "manager.context");
    } else {
      if (!(swipeRefresh instanceof AnkoContext)) {
        throw new AnkoException(swipeRefresh + " is the wrong parent");
      }
      swipeContext = ((AnkoContextImpl) (Object) swipeRefresh).getCtx();
    }
    Intrinsics.checkParameterIsNotNull(swipeContext, "ctx");
    View recyclerView = recyclerFactory.invoke(swipeContext);
    _RecyclerView recycler = (_RecyclerView) recyclerView;
    recycler.setId(R.id.list);
    recycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // RecyclerView rejects a LayoutManager that is already attached to another RecyclerView, so
    // building this content twice with one instance of this class fails here.
    recycler.setLayoutManager(this.layoutManager);
    Context recyclerContext = recycler.getContext();
    Intrinsics.checkExpressionValueIsNotNull(recyclerContext, "context");
    // 56 dp of bottom padding with clipToPadding off lets the last item scroll clear of the bottom
    // 56 dp, while items still draw through the padding during scrolling.
    ViewUtils.setBottomPadding(recycler, ViewUtils.dip(recyclerContext, 56));
    recycler.setClipToPadding(false);
    recycler.setVerticalScrollBarEnabled(true);
    // A null adapter, the bit 4 default, leaves the list empty.
    recycler.setAdapter(this.adapter);
    Function1<Integer, Unit> listener = this.scrollListener;
    if (listener != null) {
      // Only called when a scroll listener was given.
      b0.a(recycler, listener);
    }
    RecyclerView.ItemDecoration decoration = this.itemDecoration;
    if (decoration != null) {
      recycler.addItemDecoration(decoration);
    }

    Intrinsics.checkParameterIsNotNull(swipeRefresh, "manager");
    Intrinsics.checkParameterIsNotNull(recyclerView, "view");
    if (swipeRefresh instanceof ViewGroup) {
      swipeRefresh.addView(recyclerView);
    } else {
      if (!(swipeRefresh instanceof AnkoContext)) {
        throw new AnkoException(swipeRefresh + " is the wrong parent");
      }
      swipeRefresh.addView(recyclerView, null);
    }
    this.list = (RecyclerView) recyclerView;

    Intrinsics.checkParameterIsNotNull(ankoContext, "manager");
    Intrinsics.checkParameterIsNotNull(swipeView, "view");
    if (ankoContext instanceof ViewGroup) {
      ((ViewGroup) ankoContext).addView(swipeView);
    } else {
      if (!(ankoContext instanceof AnkoContext)) {
        throw new AnkoException(ankoContext + " is the wrong parent");
      }
      ankoContext.addView(swipeView, null);
    }
    // Stores the refresh layout and also returns it as the content view for the coordinator.
    return this.swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
  }

  /**
   * Throws an uninitialized-property exception if called before createContent has built the list.
   */
  public final RecyclerView getList() {
    RecyclerView recyclerView = this.list;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }
    return recyclerView;
  }
}
