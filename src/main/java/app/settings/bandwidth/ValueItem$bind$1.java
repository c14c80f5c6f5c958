/*
 * Adapts a three-argument coroutine click callback to valueClick, passing the cell captured at
 * construction together with the scope, clicked view and continuation received on each invoke.
 */
package app.settings.bandwidth;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The click handler of a value cell (a coroutine click handler for ViewUtils.launchOnClick): runs
 * ValueClickCoroutine's valueClick for its cell.
 */
public final class ValueItem$bind$1 implements Function3<Object, Object, Object, Object> {
    public final ValueItem owner;

    public ValueItem$bind$1(Continuation<?> continuation, ValueItem owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        // The untyped arguments are cast in the order scope, view, continuation; any other order
        // fails with ClassCastException.
        return ValueClickCoroutineKt.valueClick((CoroutineScope) scope, (View) view, owner, (Continuation) continuation);
    }
}
