/*
 * Builds the scrollable body of the member info screen inside an app-bar screen layout that uses
 * the small expanded title style. createContent wraps a single TextView in a NestedScrollView and
 * attaches the scroll view to the Anko parent. It keeps the text view in infoText, which
 * getInfoText returns and which is null until createContent has run.
 */
package app.member.detail;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import de.privirel.android.R;

import app.agenda.list.AppBarScreenLayout;
import app.scroll.ViewUtils;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class MemberInfoUi extends AppBarScreenLayout implements InfoTextProvider {
    public TextView infoText;

    public MemberInfoUi(ViewGroup parent) {
        super(parent, R.style.ExpandedToolbarSmallTitle);
    }

    @Override public TextView getInfoText() {
        return infoText;
    }

    @Override public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        kotlin.jvm.functions.Function1<Context, _NestedScrollView> factory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = factory.invoke(context);
        TextView infoText = ViewUtils.formattedTextView((_NestedScrollView) view, InfoTextStyle.INSTANCE);
        // NestedScrollView is a FrameLayout, so its child takes FrameLayout params. A wrap-content
        // height lets long text grow past the screen and scroll.
        infoText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.infoText = infoText;
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(view, null);
        }
        return (NestedScrollView) view;
    }

    /**
     * Passed to formattedTextView, which applies it to the new TextView.
     */
    private static enum InfoTextStyle implements kotlin.jvm.functions.Function1 {
         INSTANCE();

        private InfoTextStyle() {
        }

        @Override
        public Object invoke(Object o) {
            TextView view = (TextView) o;
            int padding = ViewUtils.dip(view.getContext(), 16);
            view.setPadding(padding, padding, padding, padding);
            // Runs after setPadding, so the bottom ends up at 24 while the other three sides stay
            // at 16; in the reverse order the 16 would overwrite it.
            ViewUtils.setBottomPadding(view, ViewUtils.dip(view.getContext(), 24));
            view.setTextIsSelectable(true);
            // setTextIsSelectable installs its own movement method, so this call must come after
            // it for links in the text to stay clickable.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            return kotlin.Unit.INSTANCE;
        }
    }
}
