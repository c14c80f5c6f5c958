/*
 * Kotlin one-argument function object that sets a TextView's text size to 16 and returns Unit;
 * menu row titles use it.
 */
package app.screens.more;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the text size of a menu entry title.
 */
public final class TextSizeSetter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final TextSizeSetter instance = new TextSizeSetter();

    @Override
    public Object invoke(Object receiver) {
        // Any receiver other than a TextView fails this cast.
        TextView view = (TextView) receiver;
        view.setTextSize(16.0F);
        return Unit.INSTANCE;
    }

    public TextSizeSetter() {
        super(1);
    }
}
