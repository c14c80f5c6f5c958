/*
 * Kotlin one-argument lambda that styles an empty-state TextView with 16dp padding on all sides,
 * centered text, nested scrolling turned off and 16sp text size.
 */
package app.members.list;

import android.content.Context;
import android.widget.TextView;

import app.scroll.ViewUtils;
import app.util.CommonExtensionsKt;

import kotlin.Unit;
import android.view.Gravity;

public final class EmptyTextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object view) {
        // The generic entry point casts its argument, so anything but a TextView throws
        // ClassCastException, and it returns Unit as Kotlin callers expect.
        invoke((TextView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView view) {
        Context context = view.getContext();
        int padding = ViewUtils.dip(context, 16);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        CommonExtensionsKt.setNestedScrollingEnabled(view, false);
        view.setTextSize(16.0F);
    }

    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final EmptyTextStyle STYLE = new EmptyTextStyle();

    public EmptyTextStyle() {
        super(1);
    }
}
