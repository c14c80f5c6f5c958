/*
 * Builds the view of one chip: a horizontal row holding a text label and, after it, a small icon,
 * with Flexbox layout params for the list the row sits in. createLayout resolves a context from
 * ankoContext, creates the row, adds and styles the label and then the icon, stores them in
 * titleText and deleteButton, and finally adds the row to ankoContext and returns it. getTitleText
 * and getDeleteButton read those two fields and throw while they are still unset, so they may only
 * be called after createLayout has run.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.anko._LinearLayout;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import app.util.Outline;

import g.z.b0;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomLayoutPropertiesKt;

public final class ChipHolder extends AnkoHolder {
    /**
     * Set only by createLayout; getDeleteButton guards reads made before that.
     */
    public ImageView deleteButton;
    public TextView titleText;

    /**
     * Returns the icon view; while the field is still null the method ends in Kotlin's
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final ImageView getDeleteButton() {
        ImageView imageView = this.deleteButton;
        if (imageView != null) {
            return imageView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deleteButton");
        throw null;
    }

    /**
     * Same guard for the label view, so both getters are only usable after createLayout.
     */
    public final TextView getTitleText() {
        TextView textView = this.titleText;
        if (textView != null) {
            return textView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    /**
     * A null parent ends in a throw.
     */
    public ChipHolder(ViewGroup viewGroup) {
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
        // The factory needs a Context, so one is resolved from ankoContext before the row is
        // built.
        kotlin.jvm.functions.Function1<Context, _LinearLayout> layoutFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context;
        // ankoContext is declared as AnkoContext, so the instanceof check in the else branch always
        // passes for a non-null value and its throw cannot be reached.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "manager.context");
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoContext, " is the wrong parent"));
            }
            // For a context that is not a ViewGroup, ctx is read through AnkoContextImpl, so any
            // other AnkoContext implementation would fail this cast with ClassCastException.
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        if (context == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        // viewManager and ankoLinearLayout are the same row; the first is kept for the final
        // addView and the return value.
        View viewManager = layoutFactory.invoke(context);
        _LinearLayout ankoLinearLayout = (_LinearLayout) viewManager;
        // A chip is as wide as its text plus icon. The 8dp margin
        // on every side spaces neighbouring chips.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Outline.dip(ankoLinearLayout, "context", 8);
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        marginLayoutParams.topMargin = margin;
        marginLayoutParams.bottomMargin = margin;
        // FlexboxLayoutManager's own params type, built from the margin params, so the 8dp margins
        // reach the flexbox list.
        ankoLinearLayout.setLayoutParams(new FlexboxLayoutManager.LayoutParams(marginLayoutParams));
        // Text and icon stay centred when the minimum height makes
        // the row taller than its children.
        ankoLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        Context context2 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
        // At least 36dp tall, whatever the text size.
        ankoLinearLayout.setMinimumHeight(ViewUtils.dip(context2, 36));
        // The label is built with a context taken from the row, resolved the same way as for the
        // row itself.
        kotlin.jvm.functions.Function1<Context, TextView> textFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        if (ankoLinearLayout == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context3;
        if (ankoLinearLayout instanceof ViewGroup) {
            context3 = ankoLinearLayout.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "manager.context");
        } else {
            if (!(ankoLinearLayout instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoLinearLayout, " is the wrong parent"));
            }
            context3 = ((AnkoContextImpl) (Object) ankoLinearLayout).getCtx();
        }
        if (context3 == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        TextView textChild = textFactory.invoke(context3);
        TextView textView = textChild;
        textView.setTypeface(ViewUtils.chipTypeface(textView));
        // 16 is in scaled pixels, the unit setTextSize(float) uses, so the label follows the
        // user's font scale.
        textView.setTextSize(16.0f);
        if (ankoLinearLayout == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        if (textChild == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // Text goes in first and the icon second, so in this horizontal row the icon follows the
        // label.
        if (ankoLinearLayout instanceof ViewGroup) {
            ankoLinearLayout.addView(textChild);
        } else {
            if (!(ankoLinearLayout instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoLinearLayout, " is the wrong parent"));
            }
            ankoLinearLayout.addView(textChild, null);
        }
        TextView textView2 = textChild;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a left margin: the space between label and icon comes from the icon's own
        // horizontal margin.
        layoutParams.leftMargin = Outline.dip(ankoLinearLayout, "context", 12);
        textView2.setLayoutParams(layoutParams);
        // From here getTitleText returns this view.
        this.titleText = textView2;
        kotlin.jvm.functions.Function1<Context, ImageView> imageFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        if (ankoLinearLayout == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        Context context5;
        if (ankoLinearLayout instanceof ViewGroup) {
            context5 = ankoLinearLayout.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "manager.context");
        } else {
            if (!(ankoLinearLayout instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoLinearLayout, " is the wrong parent"));
            }
            context5 = ((AnkoContextImpl) (Object) ankoLinearLayout).getCtx();
        }
        if (context5 == null) {
            m.s.c.i_2.a("ctx");
            throw null;
        }
        ImageView imageChild = imageFactory.invoke(context5);
        ImageView imageView = imageChild;
        // CENTER_INSIDE shrinks a drawable larger than the 24dp box to fit and leaves a smaller
        // one at its own size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Background from the selectableItemBackground theme attribute, so the icon shows touch
        // feedback of its own.
        imageView.setBackgroundDrawable(b0.b(imageView, R.attr.selectableItemBackground));
        if (ankoLinearLayout == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        if (imageChild == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        if (ankoLinearLayout instanceof ViewGroup) {
            ankoLinearLayout.addView(imageChild);
        } else {
            if (!(ankoLinearLayout instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoLinearLayout, " is the wrong parent"));
            }
            ankoLinearLayout.addView(imageChild, null);
        }
        ImageView imageView2 = imageChild;
        // The icon gets a fixed 24x24dp box; the 4dp value is passed to CustomLayoutPropertiesKt.setHorizontalMargin together with
        // these params.
        int width = Outline.dip(ankoLinearLayout, "context", 24);
        int height = Outline.dip(ankoLinearLayout, "context", 24);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
        Context context6 = ankoLinearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "context");
        // The horizontal margin goes on both left and right, so 4 + 24 + 4 gives the icon a
        // 32dp-wide slot.
        CustomLayoutPropertiesKt.setHorizontalMargin(layoutParams2, ViewUtils.dip(context6, 4));
        imageView2.setLayoutParams(layoutParams2);
        // getDeleteButton works from here on.
        this.deleteButton = imageView2;
        if (ankoContext == null) {
            m.s.c.i_2.a("manager");
            throw null;
        }
        if (viewManager == null) {
            m.s.c.i_2.a("view");
            throw null;
        }
        // The row joins ankoContext only after both children are in it.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(viewManager);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(Outline.concat(ankoContext, " is the wrong parent"));
            }
            ankoContext.addView(viewManager, null);
        }
        // The cast holds because viewManager came from the LINEAR_LAYOUT factory and was already
        // cast to _LinearLayout.
        return (LinearLayout) viewManager;
    }
}
