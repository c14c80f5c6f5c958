/*
 * Setup step passed to ViewUtils.addButton for the apply button at the bottom of the filter
 * screen; it only assigns R.id.submit_button, and a null receiver ends in throw null.
 */
package app.committee.filter;

import android.widget.Button;

import de.privirel.android.R;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonConfigurator extends Lambda implements kotlin.jvm.functions.Function1 {
	@Override
	public Object invoke(Object o) {
		Button button = (Button) o;
		if (button == null) {
			i_2.a("$receiver");
			throw null;
		}
		button.setId(R.id.submit_button);
		return Unit.INSTANCE;
	}

	public static final SubmitButtonConfigurator INSTANCE = new SubmitButtonConfigurator();

	public SubmitButtonConfigurator() {
		super(1);
	}
}
