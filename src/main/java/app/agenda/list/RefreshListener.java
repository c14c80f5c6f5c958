/*
 * Bridges a Kotlin no-argument function to SwipeRefreshLayout's refresh callback, calling it on
 * every pull-to-refresh.
 */
package app.agenda.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final Function0 action;

  @Override
  public final void onRefresh() {
    Function0 refreshAction = this.action;

    // The function's return value must not be null; a null result makes this check throw.
    Intrinsics.checkExpressionValueIsNotNull(refreshAction.invoke(), "invoke(...)");
  }

  public RefreshListener(Function0 action) {
    this.action = action;
  }
}
