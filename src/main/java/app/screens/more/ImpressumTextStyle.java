/*
 * Seven shared one-argument functions that each style a TextView, chosen by the integer they were
 * built with. ImpressumLayout passes them to its title and subtitle helpers. invoke casts its
 * argument to TextView. Ids 0, 3 and 4 then set 17 sp text, while ids 1, 2, 5 and 6 set 14 sp text
 * and swap in the typeface from ViewUtils.boldTypeface. Every valid branch returns Unit.
 */
package app.screens.more;

import android.widget.TextView;

import app.scroll.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ImpressumTextStyle extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ImpressumTextStyle boldSmallHeading = new ImpressumTextStyle(6);
    public static final ImpressumTextStyle boldSmallLabel = new ImpressumTextStyle(5);
    public static final ImpressumTextStyle largeHeading = new ImpressumTextStyle(4);
    public static final ImpressumTextStyle largeLabel = new ImpressumTextStyle(3);
    public static final ImpressumTextStyle smallText = new ImpressumTextStyle(2);
    public static final ImpressumTextStyle boldSmallText = new ImpressumTextStyle(1);
    public static final ImpressumTextStyle largeText = new ImpressumTextStyle(0);
    /**
     * Fixed at construction, this is the only thing that selects a branch in invoke.
     */
    public final int $id;

    public ImpressumTextStyle(int i) {
        // Arity one matches the single TextView argument that Function1 receives.
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.$id) {
            case 0:
                // An argument that is not a TextView fails here with a ClassCastException.
                TextView largeText2 = (TextView) it;
                largeText2.setTextSize(17.0f);
                return Unit.INSTANCE;
            case 1:
                TextView boldSmallText2 = (TextView) it;
                boldSmallText2.setTextSize(14.0f);
                boldSmallText2.setTypeface(ViewUtils.boldTypeface(boldSmallText2));
                return Unit.INSTANCE;
            case 2:
                TextView smallText2 = (TextView) it;
                smallText2.setTextSize(14.0f);
                smallText2.setTypeface(ViewUtils.boldTypeface(smallText2));
                return Unit.INSTANCE;
            case 3:
                TextView largeLabel2 = (TextView) it;
                largeLabel2.setTextSize(17.0f);
                return Unit.INSTANCE;
            case 4:
                TextView largeHeading2 = (TextView) it;
                largeHeading2.setTextSize(17.0f);
                return Unit.INSTANCE;
            case 5:
                TextView boldSmallLabel2 = (TextView) it;
                boldSmallLabel2.setTextSize(14.0f);
                boldSmallLabel2.setTypeface(ViewUtils.boldTypeface(boldSmallLabel2));
                return Unit.INSTANCE;
            case 6:
                TextView boldSmallHeading2 = (TextView) it;
                boldSmallHeading2.setTextSize(14.0f);
                boldSmallHeading2.setTypeface(ViewUtils.boldTypeface(boldSmallHeading2));
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 6 reaches this branch, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
