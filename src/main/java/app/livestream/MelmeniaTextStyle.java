/*
 * Two TextView styling functions share one class and are chosen by an index fixed at construction.
 * EMPTY_AGENDA_STYLE (0) centers the text horizontally at 14sp with 32dp padding.
 * BROADCAST_LIVE_STYLE (1) sets 18sp and the heading typeface. invoke casts its argument to
 * TextView and returns Unit.
 */
package app.livestream;

import android.widget.TextView;

import app.scroll.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.Gravity;

/**
 * super(1) gives the lambda arity one, matching Function1.
 */
public final class MelmeniaTextStyle extends Lambda implements Function1 {
    public static final MelmeniaTextStyle EMPTY_AGENDA_STYLE = new MelmeniaTextStyle(0);
    public static final MelmeniaTextStyle BROADCAST_LIVE_STYLE = new MelmeniaTextStyle(1);
    public final int index;

    public MelmeniaTextStyle(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        if (index != 0) {
            if (index != 1) {
                // Only indexes 0 and 1 are created here. Any other index throws a
                // NullPointerException through throw null.
                throw null;
            }
            TextView liveText = (TextView) obj;
            liveText.setTextSize(18.0f);
            liveText.setTypeface(ViewUtils.headingTypeface(liveText));
            return Unit.INSTANCE;
        }
        TextView emptyText = (TextView) obj;
        g.z.b0.a(emptyText, false);
        emptyText.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyText.setTextSize(14.0f);
        // A 32dp padding applied through ViewUtils.setPadding, after the 14sp text size is set.
        ViewUtils.setPadding(emptyText, ViewUtils.dip(emptyText.getContext(), 32));
        return Unit.INSTANCE;
    }
}
