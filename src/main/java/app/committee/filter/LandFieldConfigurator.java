/*
 * Setup step for the land search bar that CommitteeFilterView adds. It gives the bar the
 * layout_filter_land id and the land_field transition name. It also makes the inner EditText
 * non-focusable and not long-clickable, so it cannot take keyboard input or offer a text selection
 * menu in place.
 */
package app.committee.filter;

import android.widget.EditText;

import app.agenda.list.SearchBarView;

import de.privirel.android.R;

import androidx.core.view.ViewCompat;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class LandFieldConfigurator extends Lambda implements kotlin.jvm.functions.Function1 {
	@Override
	public Object invoke(Object o) {
		SearchBarView searchBar = (SearchBarView) o;
		if (searchBar == null) {
			i_2.a("$receiver");
			throw null;
		}
		searchBar.setId(R.id.layout_filter_land);
		ViewCompat.setTransitionName(searchBar, "land_field");
		EditText editText = searchBar.getEditText();
		editText.setFocusable(false);
		editText.setLongClickable(false);
		// no text suggestions
		editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		return Unit.INSTANCE;
	}

	public static final LandFieldConfigurator INSTANCE = new LandFieldConfigurator();

	public LandFieldConfigurator() {
		super(1);
	}
}
