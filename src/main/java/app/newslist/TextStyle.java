/*
 * Two shared TextView styling functions, chosen by index. TYPEFACE (0) applies ViewUtils.typeface,
 * and BODY (1) sets size 16, the white color and a 1.125 line-spacing multiplier. NewsItemHolder
 * passes them when it creates the category and subtitle texts.
 */
package app.newslist;

import android.widget.TextView;

import app.scroll.ViewUtils;

import de.privirel.android.R;

public final class TextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TextStyle TYPEFACE = new TextStyle(0);
    public static final TextStyle BODY = new TextStyle(1);
    public final int index;

    public TextStyle(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object $receiver) {
        // Any index other than 0 or 1 reaches throw null, which raises a NullPointerException.
        switch (index) {
        case 0:
            TextView invoke = (TextView) $receiver;
            { if (invoke != null) {
                    invoke.setTypeface(ViewUtils.typeface(invoke));
                } else {
                    m.s.c.i_2.a("$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
        case 1:
            TextView $receiver_ = (TextView)$receiver;
            { if ($receiver_ != null) {
                // setTextSize(float) uses sp units, so the size scales with the user's font
                // setting.
                $receiver_.setTextSize(16.0F);
                $receiver_.setTextColor(g.z.b0.c($receiver_, R.color.white));
                // Adds no extra space and multiplies line height by 1.125; for example, a 16-unit
                // line becomes 18.
                $receiver_.setLineSpacing(0.0F, 1.125F);
            } else {
                m.s.c.i_2.a("$receiver");
                throw null;
            }
                return kotlin.Unit.INSTANCE;
            }
        default:
            throw null;
        }
    }
}
