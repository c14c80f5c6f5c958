/*
 * Builds a section header: a full-width container with 32dp top and 16dp side padding that holds
 * an 8dp-tall coloured panel view and a title TextView styled by SectionHeaderStyler. The
 * container's context is resolved from ankoContext, the panel and title are added to it,
 * constraint arrays for both are handed to an i.a.a.d_2 instance, and the container is attached to
 * ankoContext and returned. titleText is set during this build and read back for the constraints,
 * so it is non-null before any of them are made.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.privirel.android.R;

import g.z.b0;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import app.util.Outline;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SectionHeaderHolder extends AnkoHolder {

    public TextView titleText;

    public SectionHeaderHolder(ViewGroup viewGroup) {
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
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "manager.context");
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoContext, " is the wrong parent"));
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        if (context == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        // The container is built directly with the resolved context rather than through an Anko
        // factory.
        i.a.a.c_2 constraintLayout = new i.a.a.c_2(context);
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context2 = constraintLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
        ViewUtils.setPaddingTop(constraintLayout, ViewUtils.dip(context2, 32));
        Context context3 = constraintLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "context");
        ViewUtils.setPaddingHorizontal(constraintLayout, ViewUtils.dip(context3, 16));
        kotlin.jvm.functions.Function1<Context, View> viewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context context4 = constraintLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "manager.context");
        if (context4 == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        View view = viewFactory.invoke(context4);
        // The panel has no content of its own; only its background colour and size show.
        view.setBackgroundColor(b0.c(view, R.color.decorative_panel));
        if (view == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // The panel is added before the title, so the title, added later, is drawn over it where
        // they overlap.
        constraintLayout.addView(view);
        int matchConstraint = constraintLayout.getMatchConstraint();
        int panelHeight = Outline.dip(constraintLayout, "context", 8);
        // Width is whatever getMatchConstraint returns and height a fixed 8dp; validate runs on
        // the params after both are set and before they go on the panel.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(matchConstraint, panelHeight);
        layoutParams.validate();
        view.setLayoutParams(layoutParams);
        TextView titleView = ViewUtils.constraintTextView(constraintLayout, SectionHeaderStyler.INSTANCE);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the title is given wrap-content width and
        // height.
        Outline.layoutParams(-2, -2, titleView);
        this.titleText = titleView;
        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        constraintSet.b(constraintLayout);
        // Read back through the field; since it was set just above, the uninitialized-property
        // branch does not run here.
        TextView textView = this.titleText;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        i.a.a.d_2.c_2[] titleConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a start = constraintSet.s;
        int parentId = constraintSet.d;
        titleConstraints[0] = constraintSet.new c_2(start, parentId);
        i.a.a.d_2.a end = constraintSet.p;
        int parentId2 = constraintSet.d;
        titleConstraints[1] = constraintSet.new c_2(end, parentId2);
        constraintSet.a(textView, titleConstraints);
        i.a.a.d_2.c_2[] panelConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a top = constraintSet.o;
        TextView textView2 = this.titleText;
        if (textView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        i.a.a.d_2.b topOfTitle = constraintSet.new b(top, textView2);
        // 7dp is the margin passed with the panel's first constraint, which is built against the
        // title view.
        int margin = Outline.dip(constraintLayout, "context", 7);
        panelConstraints[0] = constraintSet.new e_2(topOfTitle.a, topOfTitle.c, margin);
        i.a.a.d_2.a bottom = constraintSet.r;
        TextView textView3 = this.titleText;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        // The panel's second constraint is also built against the title, so both panel constraints
        // depend on titleText.
        panelConstraints[1] = constraintSet.new b(bottom, textView3);
        constraintSet.a(view, panelConstraints);
        constraintSet.a(constraintLayout);
        // After constraintSet.a has been given the container, the container's own constraint set
        // is cleared with null.
        constraintLayout.setConstraintSet(null);
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        // The container goes into ankoContext only after both children and their constraints are
        // in place.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(constraintLayout);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoContext, " is the wrong parent"));
            }
            ankoContext.addView(constraintLayout, null);
        }
        return constraintLayout;
    }
}
