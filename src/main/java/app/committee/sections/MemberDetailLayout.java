/*
 * Builds a vertical list with a bold title, an end-ellipsized text and a read-more text, padded by
 * dpToPx(16). It keeps the three text views in public fields for the caller to fill and listen on.
 * Styles come from MemberDetailStyle. The views are created in list order, so changing the order
 * of the helper calls changes their order on screen.
 */
package app.committee.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko._LinearLayout;

public final class MemberDetailLayout extends AnkoHolder {
    public TextView landText;
    public TextView constituencyText;
    public TextView readMoreButton;

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        kotlin.jvm.functions.Function1<Context, _LinearLayout> linearLayoutFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View view = linearLayoutFactory.invoke(context);
        _LinearLayout linearLayout = (_LinearLayout) view;
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context layoutContext = linearLayout.getContext();
        // The padding is converted against the linear layout's own context, not the Context read
        // above.
        ViewUtils.applyPadding(linearLayout, ViewUtils.dpToPx(layoutContext, 16));
        TextView titleView = ViewUtils.boldTextView(linearLayout, MemberDetailStyle.TITLE_STYLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin from 36 and a bottom margin from 24 separate the title from the views
        // around it.
        params.topMargin = h.c.a.a.a.a(linearLayout, "context", 36);
        params.bottomMargin = h.c.a.a.a.a(linearLayout, "context", 24);
        titleView.setLayoutParams(params);
        // landText holds the bold title view here, which is the first child added to the list.
        landText = titleView;
        constituencyText = ViewUtils.textView(linearLayout, MemberDetailStyle.ELLIPSIZE_STYLE);
        TextView readMore = ViewUtils.textViewFromRes(linearLayout, R.string.general_read_more, MemberDetailStyle.READ_MORE_STYLE);
        // Wraps in both directions, so the read-more view is only as wide as its text, unlike the
        // full-width title.
        readMore.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        readMoreButton = readMore;
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            ankoContext.addView(view, null);
        }
        // The same view that was attached above is returned.
        return (LinearLayout) view;
    }

    public MemberDetailLayout(ViewGroup parent) {
        super(parent);
    }
}
