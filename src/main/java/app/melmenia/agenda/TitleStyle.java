/*
 * Styles the agenda header TextView. It sets 16dip padding left and right, 8dip top and bottom, a
 * text size of 15, the regular typeface and the default text colour. AgendaLayout uses the shared
 * INSTANCE.
 */
package app.melmenia.agenda;

import android.widget.TextView;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleStyle INSTANCE = new TitleStyle();

    public TitleStyle() {
        // Passes an arity of 1 to Kotlin's Lambda, matching the single TextView parameter of
        // invoke.
        super(1);
    }

    @Override
    public Unit invoke(TextView view) {
        ViewUtils.setHorizontalPadding(view, ViewUtils.dip(view.getContext(), 16));
        ViewUtils.setVerticalPadding(view, ViewUtils.dip(view.getContext(), 8));
        // With the single-argument setTextSize, Android reads 15 as scaled pixels (sp), so the
        // size follows the user's font-size setting.
        view.setTextSize(15F);
        view.setTypeface(ViewUtils.getTfRegular(view));
        view.setTextColor(b0.c(view, R.color.default_text));
        return Unit.INSTANCE;
    }
}
