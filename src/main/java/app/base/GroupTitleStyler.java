/*
 * Styles a group title TextView through the shared INSTANCE: full width with wrapped height, 15sp
 * text in the group title typeface, text colour set to the result of b0.a for the white resource
 * and 40, padding of 24dp above, 5dp below and 16dp at each side. A null receiver ends in a throw
 * instead of being styled.
 */
package app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.scroll.ViewUtils;

import g.z.b0;

public final class GroupTitleStyler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public static final GroupTitleStyler INSTANCE = new GroupTitleStyler();

    public GroupTitleStyler() {
        // 1 is the Lambda arity, matching the single TextView argument of invoke.
        super(1);
    }

    @Override
    public kotlin.Unit invoke(TextView textView) {
        TextView textView2 = textView;
        if (textView2 != null) {
            textView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView2.setTypeface(ViewUtils.groupTitleTypeface(textView2));
            textView2.setTextSize(15.0f);
            textView2.setTextColor(b0.a(textView2, de.privirel.android.R.color.white, 40));
            Context context = textView2.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.setPaddingTop(textView2, ViewUtils.dip(context, 24));
            Context context2 = textView2.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            ViewUtils.setPaddingBottom(textView2, ViewUtils.dip(context2, 5));
            Context context3 = textView2.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "context");
            ViewUtils.setPaddingHorizontal(textView2, ViewUtils.dip(context3, 16));
            textView2.setSingleLine(true);
            // With END ellipsis on a single line, a long title is cut to the width with a trailing
            // ellipsis instead of wrapping.
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            return kotlin.Unit.INSTANCE;
        }
        m.s.c.i_2.a("$receiver");
        throw null;
    }
}
