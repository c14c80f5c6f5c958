/*
 * Styles the info text with equal padding from dpToPx(16) on all four sides, and makes the text
 * selectable so it can be copied. The single INSTANCE is shared by every caller.
 */
package app.member.detail;

import android.content.Context;
import android.widget.TextView;

import app.scroll.ViewUtils;

public final class InfoTextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final InfoTextStyle INSTANCE = new InfoTextStyle();

    public InfoTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        Context context = view.getContext();
        int padding = ViewUtils.dpToPx(context, 16);
        view.setPadding(padding, padding, padding, padding);
        view.setTextIsSelectable(true);
        return kotlin.Unit.INSTANCE;
    }
}
