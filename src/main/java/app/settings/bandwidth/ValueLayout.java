/*
 * Builds the single view of a value-grid cell: a centered TextView with the value typeface, 16sp
 * text, default colors and equal padding on all sides. createLayout attaches it to the given
 * parent and keeps it in valueText, which ValueItem.bind reads and which is null until then.
 */
package app.settings.bandwidth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class ValueLayout extends AnkoHolder {

    /**
     * Null until createLayout runs; ValueItem.bind throws if it reads it earlier.
     */
    public TextView valueText;

    public ValueLayout(ViewGroup viewGroup) {
        super(viewGroup);
        if (viewGroup == null) {
            m.s.c.i_2.a("parent");
            throw null;
        }
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        if (ankoContext == null) {
            m.s.c.i_2.a("ankoContext");
            throw null;
        }
        kotlin.jvm.functions.Function1<Context, TextView> textViewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context;
        // A ViewGroup supplies its own Context. Otherwise the context is cast to AnkoContextImpl
        // for its ctx, and anything that is not an AnkoContext throws AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "manager.context");
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(h.c.a.a.a.a(ankoContext, " is the wrong parent"));
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        if (context == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        View invoke = textViewFactory.invoke(context);
        TextView textView = (TextView) invoke;
        textView.setTypeface(ViewUtils.applyValueTypeface(textView));
        textView.setTextSize(16.0f);
        // These starting colors match ValueItem's non-highlighted look, which bind sets again each
        // time it runs.
        ViewUtils.setTextColorRes(textView, R.color.default_text);
        ViewUtils.setBackgroundRes((View) textView, R.color.window_background);
        textView.setGravity(Gravity.CENTER);
        Context context2 = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
        int dp = ViewUtils.dp(context2, 8);
        textView.setPadding(dp, dp, dp, dp);
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        if (invoke == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // The TextView is attached the same way the Context was obtained: added to a ViewGroup
        // directly, or through the AnkoContext with no layout params.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(invoke);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(h.c.a.a.a.a(ankoContext, " is the wrong parent"));
            }
            ankoContext.addView(invoke, null);
        }
        // Stores and returns the same TextView, so the returned view and valueText are one object.
        return this.valueText = (TextView) invoke;
    }
}
