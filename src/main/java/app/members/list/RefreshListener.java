/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's listener, so each pull-to-refresh
 * invokes the callback once and ignores its result.
 */
package app.members.list;

public final class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
{
    public final kotlin.jvm.functions.Function0 callback;

    public RefreshListener(kotlin.jvm.functions.Function0 callback)
    {
        super();
        this.callback = callback;
    }

    @Override
    public final void onRefresh()
    {
        this.callback.invoke();
    }
}
