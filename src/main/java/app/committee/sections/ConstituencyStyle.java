/*
 * Text styles passed as one-argument functions to the view helpers, with kind choosing the style.
 * Kind 0 gives 16 sp text, and kind 1 gives 16 sp text in the label colour. Each call returns
 * Unit.
 */
package app.committee.sections;

import android.widget.TextView;

import g.z.b0;

public final class ConstituencyStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public static final ConstituencyStyle LAND_STYLE = new ConstituencyStyle(0);
    public static final ConstituencyStyle CONSTITUENCY_STYLE = new ConstituencyStyle(1);

    public ConstituencyStyle(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        int style = kind;
        // Any kind other than 0 or 1 reaches throw null, which throws a NullPointerException.
        if (style != 0) {
            if (style != 1) {
                throw null;
            }
            TextView view = (TextView) receiver;
            view.setTextSize(16.0F);
            view.setTextColor(b0.c(view, de.privirel.android.R.color.label_text));
            return kotlin.Unit.INSTANCE;
        }
        TextView view = (TextView) receiver;
        view.setTextSize(16.0F);
        return kotlin.Unit.INSTANCE;
    }
}
