/*
 * Two shared one-argument functions style the land and electoral-district search bars on the
 * members filter screen. Each one rejects a null bar, gives the bar a fixed id and transition
 * name, and then changes the bar's inner EditText. That field is made non-focusable, loses
 * long-click and has suggestions turned off, so it shows text but takes no keyboard focus. The
 * only difference between the two instances is the index that selects the branch.
 */
package app.members.filter;

import android.widget.EditText;

import app.agenda.list.SearchBarView;

import de.privirel.android.R;

import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class FilterFieldStyle extends Lambda implements Function1 {
    public static final FilterFieldStyle electoralDistrictFieldStyle = new FilterFieldStyle(0);
    public static final FilterFieldStyle landFieldStyle = new FilterFieldStyle(1);
    /**
     * Selects the branch in invoke: 0 styles the electoral-district bar and 1 the land bar. These
     * are the only values the two shared instances use.
     */
    public final int index;

    public FilterFieldStyle(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.index;
        if (i == 0) {
            SearchBarView searchBarView = (SearchBarView) o;
            // A null receiver is rejected here, and the exception names $receiver.
            if (searchBarView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            searchBarView.setId(R.id.layout_filter_electoral_district);
            // Each bar gets its own fixed transition name, so a view transition can match it by
            // that string.
            ViewCompat.setTransitionName(searchBarView, "electoral_district_field");
            EditText editText = searchBarView.getEditText();
            // With no focus and no long-click, neither the keyboard nor the text-selection menu
            // opens on the inner field.
            editText.setFocusable(false);
            editText.setLongClickable(false);
            // The no-suggestions flag stops the keyboard from offering completions for this field.
            editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            return Unit.INSTANCE;
        } else if (i == 1) {
            SearchBarView searchBarView = (SearchBarView) o;
            if (searchBarView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            searchBarView.setId(R.id.layout_filter_land);
            ViewCompat.setTransitionName(searchBarView, "land_field");
            EditText editText2 = searchBarView.getEditText();
            editText2.setFocusable(false);
            editText2.setLongClickable(false);
            editText2.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
