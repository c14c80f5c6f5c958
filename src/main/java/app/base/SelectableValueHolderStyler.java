/*
 * Styles the value TextView through the shared INSTANCE: white 18sp text on one line with an end
 * ellipsis, 16dp padding on all four sides, and the selectableItemBackground theme attribute as
 * background so the row shows touch feedback; a null receiver ends in a throw.
 */
package app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.scroll.ViewUtils;

import g.z.b0;

public final class SelectableValueHolderStyler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public static final SelectableValueHolderStyler INSTANCE = new SelectableValueHolderStyler();

    public SelectableValueHolderStyler() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(TextView textView) {
        TextView textView2 = textView;
        if (textView2 != null) {
            // The row spans the list.
            textView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView2.setTextSize(18.0f);
            ViewUtils.setTextColorRes(textView2, de.privirel.android.R.color.white);
            Context context = textView2.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            // One value serves all four sides, so the text sits 16dp in from every edge of the
            // row.
            int padding = ViewUtils.dip(context, 16);
            textView2.setPadding(padding, padding, padding, padding);
            // A long value is cut with an ellipsis rather than wrapped, keeping every row one line
            // tall.
            textView2.setSingleLine(true);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            textView2.setBackground(b0.b(textView2, androidx.appcompat.R.attr.selectableItemBackground));
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
}
