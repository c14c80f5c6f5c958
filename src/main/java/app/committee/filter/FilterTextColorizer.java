/*
 * One Function1 class handles three TextView setup steps, chosen by index: PARTIES is 0, FUNCTIONS
 * is 1 and LAND is 2. Each case sets the receiver's text colour to the value b0.c returns for
 * R.color.white. CommitteeFilterView passes these constants to ViewUtils.addTextView for its
 * section labels.
 */
package app.committee.filter;

import android.widget.TextView;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class FilterTextColorizer extends Lambda implements kotlin.jvm.functions.Function1 {

	public final int index;

	@Override
	public final Object invoke(Object o) {
		switch (this.index) {
			case 0: {
				TextView view = (TextView) o;
				if (view == null) {
					i_2.a("$receiver");
					throw null;
				}
				view.setTextColor(b0.c(view, R.color.white));
				return Unit.INSTANCE;
			}
			case 1: {
				TextView view = (TextView) o;
				if (view == null) {
					i_2.a("$receiver");
					throw null;
				}
				view.setTextColor(b0.c(view, R.color.white));
				return Unit.INSTANCE;
			}
			case 2: {
				TextView view = (TextView) o;
				if (view == null) {
					i_2.a("$receiver");
					throw null;
				}
				view.setTextColor(b0.c(view, R.color.white));
				return Unit.INSTANCE;
			}
			// An index outside 0 to 2 ends in throw null, a NullPointerException; the three
			// constants below use only 0, 1 and 2.
			default:
				throw null;
		}
	}

	public FilterTextColorizer(int index) {
		super(1);
		this.index = index;
	}

	public static final FilterTextColorizer PARTIES = new FilterTextColorizer(0);
	public static final FilterTextColorizer FUNCTIONS = new FilterTextColorizer(1);
	public static final FilterTextColorizer LAND = new FilterTextColorizer(2);
}
