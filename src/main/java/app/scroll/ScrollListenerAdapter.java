/*
 * Adapts NestedScrollView scroll notifications to a Kotlin five-argument function. It boxes the
 * new and old x and y offsets as Integers and passes them with the view in the listener's own
 * argument order.
 */
package app.scroll;

import androidx.core.widget.NestedScrollView;

/** Passes scroll changes of a NestedScrollView on to a five-argument callback. */
public final class ScrollListenerAdapter implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        kotlin.jvm.functions.Function5 callback = this.callback;
        Integer boxedScrollX = Integer.valueOf(scrollX);
        Integer boxedScrollY = Integer.valueOf(scrollY);
        Integer boxedOldScrollX = Integer.valueOf(oldScrollX);
        Integer boxedOldScrollY = Integer.valueOf(oldScrollY);
        // The callback's result is checked for non-null and then dropped, so a callback returning
        // null makes this check throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(callback.invoke(nestedScrollView, boxedScrollX, boxedScrollY, boxedOldScrollX, boxedOldScrollY), "invoke(...)");
    }
    
    public ScrollListenerAdapter(kotlin.jvm.functions.Function5 callback) {
        this.callback = callback;
    }
    
    public final kotlin.jvm.functions.Function5 callback;
}
