/*
 * Shared function that styles a TextView as a heading: 24sp text, a line height of
 * ViewUtils.dpToPx(context, 32) for the view's context, and line spacing reset to no extra space
 * and a multiplier of 1.
 */
package app.scroll;

import android.content.Context;
import android.widget.TextView;

public final class HeadingTextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            textView.setTextSize(24.0f);
            Context context = textView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.setLineHeight(textView, ViewUtils.dpToPx(context, 32));
            textView.setLineSpacing(0.0f, 1.0f);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
    
    public HeadingTextStyle() {
        super(1);
    }
    
    public static final HeadingTextStyle instance = new HeadingTextStyle();
}
