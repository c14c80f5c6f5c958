package app.committee.filter;

import android.widget.Button;

import de.privirel.android.R;

import m.m_2;
import m.s.c.i_2;
import m.s.c.j_2;

/**
 * Gives the apply button the submit_button id. A null receiver throws a NullPointerException.
 */
public final class SubmitButtonConfigurator extends j_2 implements m.s.b.b {
	@Override
	public Object invoke(Object o) {
		Button button = (Button) o;
		if (button == null) {
			i_2.a("$receiver");
			throw null;
		}
		button.setId(R.id.submit_button);
		return m_2.a;
	}

	public static final SubmitButtonConfigurator INSTANCE = new SubmitButtonConfigurator();

	public SubmitButtonConfigurator() {
		super(1);
	}
}
