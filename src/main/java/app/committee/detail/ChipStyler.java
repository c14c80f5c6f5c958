/*
 * Styles a role chip's TextView: 12sp text, the primary-button text and background colours, and a
 * 6dp elevation. It is a stateless one-argument Kotlin function kept as a singleton, so
 * CommitteeMemberModelBase can pass INSTANCE with each role name it turns into a chip.
 */
package app.committee.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChipStyler extends Lambda implements Function1 {
    public static final ChipStyler INSTANCE = new ChipStyler();

    @Override
    public Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        // The one-argument setTextSize uses scaled-pixel units, so the chip text follows the
        // user's font-size setting.
        view.setTextSize(12.0F);
        ViewUtils.setTextColorRes(view, R.color.primary_button_text);
        ViewUtils.setBackgroundColorRes((View) view, R.color.primary_button_background);
        Context context = view.getContext();
        ViewUtils.setElevation(view, ViewUtils.dp(context, 6));
        return Unit.INSTANCE;
    }

    public ChipStyler() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, the TextView
        // to style.
        super(1);
    }
}
