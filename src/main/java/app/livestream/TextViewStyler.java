/*
 * Single shared styler for a TextView, applied through Function1.invoke: after calling g.z.b0.a
 * with false, it sets 16 through ViewUtils.dp as start padding, 15sp text, the typeface from
 * ViewUtils.typeface and the colour g.z.b0.c returns for default_text.
 */
package app.livestream;

import android.widget.TextView;

import app.scroll.ViewUtils;

public final class TextViewStyler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TextViewStyler INSTANCE = new TextViewStyler();

    public TextViewStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView textView = (TextView) o;
        g.z.b0.a(textView, false);
        ViewUtils.setPaddingStart(textView, ViewUtils.dp(textView.getContext(), 16));
        textView.setTextSize(15.0F);
        textView.setTypeface(ViewUtils.typeface(textView));
        textView.setTextColor(g.z.b0.c(textView, de.privirel.android.R.color.default_text));
        return kotlin.Unit.INSTANCE;
    }
}
