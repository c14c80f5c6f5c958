/*
 * Four shared one-argument functions style the section labels of the members filter screen:
 * mandates, parties, land and electoral district. All four branches of invoke do the same thing.
 * Each rejects a null TextView and sets its text color to the value b0.c returns for that view and
 * R.color.white. The instances differ only in their index, and each index picks one of these
 * identical branches.
 */
package app.members.filter;

import android.widget.TextView;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterLabelStyle extends Lambda implements Function1 {
    public static final FilterLabelStyle electoralDistrictLabelStyle = new FilterLabelStyle(3);
    public static final FilterLabelStyle landLabelStyle = new FilterLabelStyle(2);
    public static final FilterLabelStyle mandatsLabelStyle = new FilterLabelStyle(0);
    public static final FilterLabelStyle partiesLabelStyle = new FilterLabelStyle(1);
    /**
     * Selects the branch: 0 mandates, 1 parties, 2 land, 3 electoral district. Every branch gives
     * the same result, so the index only tells the labels apart.
     */
    public final int index;

    public FilterLabelStyle(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.index;
        if (i == 0) {
            TextView textView = (TextView) o;
            // A null label fails this check, which throws an exception naming $receiver.
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            // The color value is computed for each label from the label itself and R.color.white,
            // so it follows the label's own context.
            textView.setTextColor(b0.c(textView, R.color.white));
            return Unit.INSTANCE;
        } else if (i == 1) {
            TextView textView = (TextView) o;
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            textView.setTextColor(b0.c(textView, R.color.white));
            return Unit.INSTANCE;
        } else if (i == 2) {
            TextView textView = (TextView) o;
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            textView.setTextColor(b0.c(textView, R.color.white));
            return Unit.INSTANCE;
        } else if (i == 3) {
            TextView textView = (TextView) o;
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "$receiver");
                throw null;
            }
            textView.setTextColor(b0.c(textView, R.color.white));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
