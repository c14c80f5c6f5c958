/*
 * Styles a TextView by a fixed index and acts as a one-argument Kotlin function applied to the
 * view it receives. The three shared instances set name text at 15 sp and party text at 15 sp in
 * the light text color. The chair label gets 12 sp, button text and background colors, and 6 dp
 * rounded corners. Any other index makes invoke end in throw null, which raises
 * NullPointerException.
 */
package app.committee2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.privirel.android.R;

import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommitteeTextStyler extends Lambda implements Function1 {
    public static final CommitteeTextStyler nameStyle = new CommitteeTextStyler(0);
    public static final CommitteeTextStyler partyStyle = new CommitteeTextStyler(1);
    public static final CommitteeTextStyler chairmanshipStyle = new CommitteeTextStyler(2);
    /**
     * Fixed at construction; only the values 0, 1 and 2 have a case.
     */
    public final int styleIndex;

    @Override
    public final Object invoke(Object receiver) {
        TextView view;
        switch(styleIndex) {
        case 0:
            view = (TextView) receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");

            view.setTextSize(15.0F);
            return Unit.INSTANCE;
        case 1:
            view = (TextView) receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");

            view.setTextSize(15.0F);
            ViewUtils.setTextColorRes(view, R.color.light_text);
            return Unit.INSTANCE;
        case 2:
            view = (TextView) receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");

            view.setTextSize(12.0F);
            ViewUtils.setTextColorRes(view, R.color.primary_button_text);
            ViewUtils.setBackgroundColorRes((View) view, R.color.primary_button_background);
            Context context = view.getContext();
            ViewUtils.setCornerRadius(view, ViewUtils.dp(context, 6));
            return Unit.INSTANCE;
        default:
            throw null;
        }
    }

    public CommitteeTextStyler(int styleIndex) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.styleIndex = styleIndex;
    }
}
