/*
 * Text styles passed as functions to the view helpers, where kind chooses one. Kind 0 sets 24 sp
 * text, kind 1 ends text that is too long with an ellipsis, and kind 2 styles a text as a
 * read-more button. Each call returns Unit.
 */
package app.committee.sections;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.scroll.ViewUtils;

import g.z.b0;
import android.view.Gravity;

public final class MemberDetailStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public static final MemberDetailStyle TITLE_STYLE = new MemberDetailStyle(0);
    public static final MemberDetailStyle ELLIPSIZE_STYLE = new MemberDetailStyle(1);
    public static final MemberDetailStyle READ_MORE_STYLE = new MemberDetailStyle(2);

    public MemberDetailStyle(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        int style = kind;
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    // Any kind outside 0 to 2 reaches throw null, which throws a
                    // NullPointerException.
                    throw null;
                }
                TextView view = (TextView) receiver;
                // The button is 14 sp, bold and blue-grey, and at least 48 dp tall, centred, and the
                // selectable background gives touch feedback.
                view.setTextSize(14.0F);
                view.setTypeface(ViewUtils.boldTypeface(view));
                view.setTextColor(b0.c(view, de.privirel.android.R.color.bluegrey));
                Context context = view.getContext();
                view.setMinHeight(ViewUtils.dpToPx(context, 48));
                view.setGravity(Gravity.CENTER);
                view.setBackgroundDrawable(b0.b(view, androidx.appcompat.R.attr.selectableItemBackground));
                return kotlin.Unit.INSTANCE;
            }
            TextView view = (TextView) receiver;
            // Only where the ellipsis goes is set here; it shows only if the view's number of
            // lines is limited.
            view.setEllipsize(TextUtils.TruncateAt.END);
            return kotlin.Unit.INSTANCE;
        }
        TextView view = (TextView) receiver;
        view.setTextSize(24.0F);
        return kotlin.Unit.INSTANCE;
    }
}
