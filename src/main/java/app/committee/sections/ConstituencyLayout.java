/*
 * Builds one row with an icon, a bold text placed next to it and a second text placed relative to
 * the bold one, all in a single container laid out by one constraint set. createLayout makes the
 * three views and stores the two texts in public fields for the caller to fill. It then adds each
 * view's constraints and attaches the container to the given Anko context. The text styles come
 * from ConstituencyStyle. Both text fields hold no view until createLayout has run.
 */
package app.committee.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class ConstituencyLayout extends AnkoHolder {
    public TextView landText;
    public TextView constituencyText;

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        // The Anko context may also be a ViewGroup. This check decides where the Context is read
        // from and, at the end, how the built layout is attached, so both branches must stay in
        // step.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        i.a.a.c_2 layout = new i.a.a.c_2(context);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row spans the parent's full width.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getWrapContent()));
        View iconView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) iconView).setImageResource(R.drawable.ic_profile_land);
        layout.addView(iconView);
        ImageView landIcon = (ImageView) iconView;
        TextView landView = ViewUtils.boldTextView(layout, ConstituencyStyle.LAND_STYLE);
        // Each text is passed with the layout's match-constraint value and -2, which equals
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        h.c.a.a.a.a(layout.getMatchConstraint(), -2, landView);
        this.landText = landView;
        TextView constituencyView = ViewUtils.textView(layout, ConstituencyStyle.CONSTITUENCY_STYLE);
        h.c.a.a.a.a(layout.getMatchConstraint(), -2, constituencyView);
        constituencyText = constituencyView;

        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        // This runs only after all three views are in the layout, and every constraint below names
        // one of those views.
        constraintSet.b(layout);

        // Icon: margin on one side, attached on the other
        i.a.a.d_2.c_2[] iconConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a iconMarginSide = constraintSet.p;
        int iconMarginTarget = constraintSet.d;
        // All three margins are computed from the same literal 16 against the layout's context, so
        // they come out equal.
        int iconMargin = h.c.a.a.a.a(layout, "context", 16);
        iconConstraints[0] = constraintSet.new d_3(iconMarginSide, iconMarginTarget, iconMargin);
        i.a.a.d_2.a iconSide = constraintSet.n;
        int iconTarget = constraintSet.d;
        iconConstraints[1] = constraintSet.new c_2(iconSide, iconTarget);
        constraintSet.a(landIcon, iconConstraints);

        // Land text: placed next to the icon
        TextView land = this.landText;
        i.a.a.d_2.c_2[] landConstraints = new i.a.a.d_2.c_2[3];
        int startSide = constraintSet.j;
        int endSide = constraintSet.k;
        i.a.a.d_2.a landSides = constraintSet.new a(startSide, endSide);
        i.a.a.d_2.b landToIcon = constraintSet.new b(landSides, landIcon);
        int landMargin = h.c.a.a.a.a(layout, "context", 16);
        landConstraints[0] = constraintSet.new e_2(landToIcon.a, landToIcon.c, landMargin);
        i.a.a.d_2.a landMarginSide = constraintSet.q;
        int landMarginTarget = constraintSet.d;
        int landParentMargin = h.c.a.a.a.a(layout, "context", 16);
        landConstraints[1] = constraintSet.new d_3(landMarginSide, landMarginTarget, landParentMargin);
        i.a.a.d_2.a landAlignSide = constraintSet.s;
        landConstraints[2] = constraintSet.new b(landAlignSide, landIcon);
        // Of the land text's three constraints, the first two carry a margin and the third ties
        // the text to the icon again.
        constraintSet.a(land, landConstraints);

        // Constituency text: placed relative to the land text
        TextView constituency = constituencyText;
        i.a.a.d_2.c_2[] constituencyConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a constituencySide = constraintSet.r;
        // The constituency text is anchored twice to landText, so landText must already be
        // assigned above this point.
        TextView landAnchor = this.landText;
        constituencyConstraints[0] = constraintSet.new b(constituencySide, landAnchor);
        int alignStart = constraintSet.g;
        int alignEnd = constraintSet.h;
        i.a.a.d_2.a constituencySides = constraintSet.new a(alignStart, alignEnd);
        TextView landAlignAnchor = this.landText;
        constituencyConstraints[1] = constraintSet.new b(constituencySides, landAlignAnchor);
        constraintSet.a(constituency, constituencyConstraints);

        // This runs only after every view has its constraints, so any view added later needs its
        // constraints set before this call.
        constraintSet.a(layout);
        layout.setConstraintSet(null);
        // Attaches the layout the same way the Context was chosen at the top.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(layout);
        } else {
            ankoContext.addView(layout, null);
        }
        return layout;
    }

    /**
     * Holds no view until createLayout assigns it.
     */
    public final TextView getConstituencyText() {
        return constituencyText;
    }

    public ConstituencyLayout(ViewGroup parent) {
        super(parent);
    }
}
