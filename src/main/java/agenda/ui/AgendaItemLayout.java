/*
 * Builds the view for one agenda row. A full-width root with 16 dp padding holds three text views:
 * the running marker, the date and the meeting name. Each of the three gets position rules that
 * refer to a sibling. The root is then attached to the Anko context it was built for. The text
 * view fields are filled here and read later by AgendaModelBase.bind, so createLayout must run
 * before any binding.
 */
package agenda.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import androidx.appcompat.R;

import g.z.b0;

import i.a.a.c_2;
import i.a.a.d_2;

import org.jetbrains.anko.AnkoContext;

public final class AgendaItemLayout extends AnkoHolder {

    /**
     * All three text views stay null until createLayout assigns them.
     */
    public TextView runningText;
    public TextView dateText;
    public TextView nameText;

    public AgendaItemLayout(@NonNull ViewGroup parent) {
        super(parent);
    }

    @NonNull
    @Override
    public View createLayout(@NonNull AnkoContext<? extends ViewGroup> ankoContext) {
        // The layout is either attached to a parent view group or to the Anko context itself
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        // The context comes from the view group when the Anko context is one, and otherwise from
        // getCtx.
        Context ctx;
        if (isViewGroup) {
            ctx = ((ViewGroup) ankoContext).getContext();
        } else {
            ctx = ankoContext.getCtx();
        }
        c_2 layout = new c_2(ctx);
        // Width fills the parent and height comes from getWrapContent, so each row is as tall as
        // its texts.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                layout.getWrapContent()));
        // The theme's selectableItemBackground gives the row visual touch feedback, which matches
        // the click handler set during binding.
        layout.setBackgroundDrawable(b0.b(layout,
                R.attr.selectableItemBackground));
        // One value serves all four sides of the padding.
        int p = ViewUtils.dip(layout.getContext(), 16);
        layout.setPadding(p, p, p, p);

        // Starts with the current-session string and RUNNING_STYLE. The text is fixed, so only
        // binding decides how the marker is shown.
        runningText = ViewUtils.textViewWithText(layout, de.privirel.android.R.string.melmenia_session_current, TextStyler.RUNNING_STYLE);
        dateText = ViewUtils.titleTextView(layout, TextStyler.DATE_STYLE);
        // Width is getMatchConstraint, so the position rules decide the width rather than the text
        // length.
        dateText.setLayoutParams(new ConstraintLayout.LayoutParams(layout.getMatchConstraint(),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        nameText = ViewUtils.textView(layout, TextStyler.NAME_STYLE);
        nameText.setLayoutParams(new ConstraintLayout.LayoutParams(layout.getMatchConstraint(),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        d_2 constraints = new d_2();
        constraints.b(layout);

        // Date Text constraints:
        constraints.a(dateText,
                constraints.new c_2(constraints.p, constraints.d),
                constraints.new c_2(constraints.n, constraints.d),
                constraints.new b(constraints.new a(constraints.k, constraints.j), runningText));

        // Running Text constraints:
        constraints.a(runningText, constraints.new c_2(
                constraints.q,
                constraints.d),
                constraints.new b(constraints.s, dateText));

        // The rules link the views to siblings: date to running text, running text to date, and
        // name to date. Removing a view breaks the other views' rules.
        constraints.a(nameText, constraints.new c_2(
                constraints.r,
                constraints.d),
                constraints.new b(constraints.new a(constraints.g, constraints.h), dateText));

        constraints.a(layout);
        layout.setConstraintSet(null);

        // Uses the same isViewGroup result as the context lookup, so the root is added to the same
        // target its context came from.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(layout);
        } else {
            ankoContext.addView(layout, null);
        }

        return layout;
    }
}
