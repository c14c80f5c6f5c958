package app.screens.more;

import android.widget.TextView;

import m.m_2;
import m.s.c.j_2;

/**
 * Sets the text size of a menu entry title.
 */
public final class TextSizeSetter extends j_2 implements kotlin.jvm.functions.Function1 {
    public static final TextSizeSetter instance = new TextSizeSetter();

    @Override
    public Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        // The value is in scaled pixels, so titles follow the user's font size setting.
        view.setTextSize(16.0F);
        return m_2.a;
    }

    public TextSizeSetter() {
        super(1);
    }
}
