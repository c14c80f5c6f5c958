package app.news.detail;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.scroll.ViewUtils;

import de.privirel.android.R;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.s.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStyle extends Lambda implements Function1 {
    public static final TextStyle copyrightStyle = new TextStyle(0);
    public static final TextStyle captionStyle = new TextStyle(1);
    public static final TextStyle subtitleStyle = new TextStyle(2);
    public static final TextStyle bodyStyle = new TextStyle(3);
    public static final TextStyle linkStyle = new TextStyle(4);
    /**
     * Chooses the branch in invoke. Values 0 to 4 match the five constants above; any other value
     * makes invoke throw.
     */
    public final int variant;

    public TextStyle(int i) {
        // Lambda(1) records an arity of one, matching Function1.
        super(1);
        this.variant = i;
    }

    /**
     * Casts the argument to TextView, so an argument of any other type throws ClassCastException.
     * A null argument goes to Intrinsics.a("$receiver") and then throw null. Every styled view
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            TextView textView = (TextView) obj;
            if (textView != null) {
                Context context = textView.getContext();
                ViewUtils.setHorizontalPadding(textView, ViewUtils.dip(context, 6));
                Context context1 = textView.getContext();
                ViewUtils.setVerticalPadding(textView, ViewUtils.dip(context1, 4));
                textView.setAllCaps(false);
                // setTextSize(float) takes scaled pixels, so 12.0f is 12sp. The subtitle and body
                // styles use 13 and 14 the same way.
                textView.setTextSize(12.0f);
                textView.setBackgroundColor(b0.c(textView, R.color.primary));
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        } else if (i == 1) {
            TextView textView2 = (TextView) obj;
            if (textView2 != null) {
                textView2.setLineSpacing(0.0f, 1.5f);
                textView2.setTextIsSelectable(true);
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        } else if (i == 2) {
            TextView textView3 = (TextView) obj;
            if (textView3 != null) {
                textView3.setTextSize(13.0f);
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        } else if (i == 3) {
            TextView textView4 = (TextView) obj;
            if (textView4 != null) {
                textView4.setTextSize(14.0f);
                textView4.setTypeface(ViewUtils.font(textView4));
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        } else if (i == 4) {
            TextView textView5 = (TextView) obj;
            if (textView5 != null) {
                textView5.setTextIsSelectable(true);
                textView5.setMovementMethod(LinkMovementMethod.getInstance());
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        } else {
            // A variant outside 0 to 4 ends here with throw null, which is a NullPointerException.
            throw null;
        }
    }
}
