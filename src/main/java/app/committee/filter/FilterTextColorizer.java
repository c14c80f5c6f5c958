package app.committee.filter;

import android.widget.TextView;

import de.privirel.android.R;

import g.z.b0;

import m.m_2;
import m.s.c.i_2;
import m.s.c.j_2;

/**
 * One class serves three labels, chosen by index. All three cases currently set white text.
 */
public final class FilterTextColorizer extends j_2 implements m.s.b.b {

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
				return m_2.a;
			}
			case 1: {
				TextView view = (TextView) o;
				if (view == null) {
					i_2.a("$receiver");
					throw null;
				}
				view.setTextColor(b0.c(view, R.color.white));
				return m_2.a;
			}
			case 2: {
				TextView view = (TextView) o;
				if (view == null) {
					i_2.a("$receiver");
					throw null;
				}
				view.setTextColor(b0.c(view, R.color.white));
				return m_2.a;
			}
			// Any index other than 0, 1 or 2 throws a NullPointerException.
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
