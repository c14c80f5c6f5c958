/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh listener, invoking the
 * stored action on every refresh.
 */
package app.agenda.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshListener2(Function0 action) {
        this.action = action;
    }

    public final Function0 action;

    @Override
    public final void onRefresh() {
        this.action.invoke();
    }
}
