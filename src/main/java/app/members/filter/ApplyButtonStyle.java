/*
 * A single shared one-argument function that gives a Button the submit_button id; the members
 * filter screen passes it to ViewUtils.addButton for its apply button.
 */
package app.members.filter;

import android.widget.Button;

import de.privirel.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyButtonStyle extends Lambda implements Function1 {
    public static final ApplyButtonStyle applyButtonStyle = new ApplyButtonStyle();

    public ApplyButtonStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Button button = (Button) o;
        if (button != null) {
            button.setId(R.id.submit_button);
            return Unit.INSTANCE;
        }
        // A null button fails this check, which throws an exception naming $receiver.
        Intrinsics.checkParameterIsNotNull(null, "$receiver");
        throw null;
    }
}
