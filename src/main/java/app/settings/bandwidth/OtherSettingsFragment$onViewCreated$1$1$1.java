/*
 * Adapts a three-argument coroutine click callback to checkedToggle. The constructor captures the
 * switch, the fragment and the notification time. Each invoke casts the scope, clicked view and
 * continuation it receives and passes them on together with those captured values.
 */
package app.settings.bandwidth;

import android.view.View;
import android.widget.CheckedTextView;

import app.scroll.Optional;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The click handler of the notifications switch (a coroutine click handler for
 * ViewUtils.launchOnClick): runs CheckedToggleCoroutine's checkedToggle for the switch, with the
 * notification time of the first emission.
 */
public final class OtherSettingsFragment$onViewCreated$1$1$1 implements Function3<Object, Object, Object, Object> {
    public final CheckedTextView checkedView;
    public final OtherSettingsFragment fragment;
    public final Optional notificationTime;

    public OtherSettingsFragment$onViewCreated$1$1$1(CheckedTextView checkedView, Continuation<?> continuation,
            OtherSettingsFragment fragment, Optional notificationTime) {
        this.checkedView = checkedView;
        this.fragment = fragment;
        this.notificationTime = notificationTime;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        // A new Listener wrapping the fragment is built on every click, and whatever checkedToggle
        // returns is passed back to the caller unchanged.
        return CheckedToggleCoroutineKt.checkedToggle((CoroutineScope) scope, (View) view, checkedView,
                new OtherSettingsFragment.Listener(fragment), notificationTime, (Continuation) continuation);
    }
}
