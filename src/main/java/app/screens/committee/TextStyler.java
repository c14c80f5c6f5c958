/*
 * Styling callback applied to the committee row's text views as a Function1 on a TextView. Kind 0
 * (nameStyle) sets 16sp text, and kind 1 (descriptionStyle) sets 12sp text in the light text
 * colour.
 */
package app.screens.committee;

import android.widget.TextView;

import g.z.b0;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class TextStyler extends Lambda implements kotlin.jvm.functions.Function1 {

	public static final TextStyler nameStyle = new TextStyler(0);
	public static final TextStyler descriptionStyle = new TextStyler(1);

	// 0 styles the committee name, 1 the description
	public final int kind;

	@Override
	public final Object invoke(Object o) {
		int kind = this.kind;
		// Chooses the style by kind. nameStyle and descriptionStyle cover both handled values.
		if (kind != 0) {
			if (kind != 1) {
				throw null;
			}
			TextView receiver = (TextView) o;
			if (receiver == null) {
				i_2.a("$receiver");
				throw null;
			}
			receiver.setTextSize(12.0f);
			// Only the description gets a colour change. The name keeps the TextView's default
			// colour.
			receiver.setTextColor(b0.c(receiver, de.privirel.android.R.color.light_text));
			return Unit.INSTANCE;
		}
		TextView receiver = (TextView) o;
		if (receiver == null) {
			i_2.a("$receiver");
			throw null;
		}
		receiver.setTextSize(16.0f);
		return Unit.INSTANCE;
	}

	public TextStyler(int kind) {
		super(1);
		this.kind = kind;
	}

}
