/*
 * Styles a section title TextView through the shared INSTANCE: 24sp text, 32dp end padding, and
 * line spacing with no extra space and a multiplier of 1, that is the font's natural line height;
 * a null receiver ends in a throw.
 */
package app.base;

import android.content.Context;
import android.widget.TextView;

import app.scroll.ViewUtils;

public final class SectionHeaderStyler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public static final SectionHeaderStyler INSTANCE = new SectionHeaderStyler();

    public SectionHeaderStyler() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(TextView textView) {
        TextView textView2 = textView;
        if (textView2 != null) {
            textView2.setTextSize(24.0f);
            Context context = textView2.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.setPaddingEnd(textView2, ViewUtils.dip(context, 32));
            textView2.setLineSpacing(0.0f, 1.0f);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
}
