/*
 * Styles a title TextView for LiveBroadcastLayout, which passes the shared INSTANCE to
 * ViewUtils.textView: an important_title tinted background, white text at 16 (sp, setTextSize's
 * default unit), and equal padding on all four sides from ViewUtils.dip(context, 16).
 */
package app.newslist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.scroll.ViewUtils;
import de.privirel.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleStyle INSTANCE = new TitleStyle();

    public TitleStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        ViewUtils.setTintedBackground((View) textView, R.color.important_title);
        textView.setTextSize(16.0f);
        textView.setTextColor(g.z.b0.c(textView, R.color.white));
        Context context = textView.getContext();
        int padding = ViewUtils.dip(context, 16);
        textView.setPadding(padding, padding, padding, padding);
        return Unit.INSTANCE;
    }
}
