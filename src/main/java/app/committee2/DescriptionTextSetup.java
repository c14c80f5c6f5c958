/*
 * Shared Kotlin lambda object that styles the TextView in CommitteeDescriptionLayout: full parent
 * width, height wrapping its text, and 16 dp padding.
 */
package app.committee2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.scroll.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class DescriptionTextSetup extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final static DescriptionTextSetup INSTANCE = new DescriptionTextSetup();

    @Override
    public Unit invoke(TextView textView) {
        if (textView == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        }

        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The padding is converted from dp using the view's own context, so it scales with screen
        // density.
        ViewUtils.setPadding(textView, ViewUtils.dip(context, 16));
        return Unit.INSTANCE;
    }

    public DescriptionTextSetup() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
    }
}
