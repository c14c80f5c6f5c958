/*
 * Builds a scrolling screen body that holds one selectable text view, and exposes that view
 * through InfoTextProvider so a fragment can set its text. createContent reads the Context from
 * the Anko context and makes a nested scroll view with the styled text inside. It then stores the
 * text in infoText and attaches the scroll view to the same context.
 */
package app.member.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AppBarScreen;
import app.scroll.ViewUtils;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class InfoTextLayout extends AppBarScreen implements InfoTextProvider {
    public TextView infoText;

    @Override
    public TextView getInfoText() {
        return infoText;
    }

    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollViewFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            // An argument that is neither a ViewGroup nor an AnkoContext fails with an
            // AnkoException naming it as the wrong parent. The same check guards the attach step
            // below.
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(h.c.a.a.a.a(ankoContext, " is the wrong parent"));
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = scrollViewFactory.invoke(context);
        TextView text = ViewUtils.textView((_NestedScrollView) view, InfoTextStyle.INSTANCE);
        // Full width, with height wrapping the text.
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // getInfoText returns no view until this assignment runs.
        infoText = text;
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(h.c.a.a.a.a(ankoContext, " is the wrong parent"));
            }
            ankoContext.addView(view, null);
        }
        return (NestedScrollView) view;
    }

    public InfoTextLayout(ViewGroup parent) {
        super(parent);
    }
}
