/*
 * Builds the row view for one speaker and keeps its photo and text views in fields for callers to
 * fill. createLayout layers a photo over a placeholder image and adds name, party, function, time
 * and state texts styled by TextStyle. It places a start barrier before the time and state texts,
 * positions everything through a constraint object and attaches the row to the Anko context. The
 * fields stay null until createLayout has run.
 */
package app.livestream;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class SpeakerItemUi extends AnkoHolder {
    /**
     * Fields are assigned only inside createLayout; photoImage is the CENTER_CROP view drawn above
     * the placeholder and receives no image here.
     */
    public ImageView photoImage;
    public TextView nameText;
    public TextView partyText;
    public TextView functionText;
    public TextView timeText;
    public TextView stateText;

    public SpeakerItemUi(ViewGroup viewGroup) {
        super(viewGroup);
    }

    /**
     * Each call builds a fresh row with new child views, overwrites every field, attaches the row
     * to ui and returns it.
     */
    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ui) {
        // This check picks both the context source and how the row is attached at the end; any
        // other non-ViewGroup ui must be an AnkoContextImpl or the cast throws ClassCastException.
        boolean isViewGroup = ui instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ui).getContext();
        } else {
            context = ((AnkoContextImpl) ui).getCtx();
        }
        i.a.a.c_2 layout = new i.a.a.c_2(context);
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row spans its parent; the height
        // is the layout's wrap-content value.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getWrapContent()));
        layout.setBackgroundDrawable(g.z.b0.b(layout, R.attr.selectableItemBackground));
        ViewUtils.setPadding(layout, ViewUtils.dp(layout.getContext(), 16));

        // Placeholder image lying underneath the photo
        View placeholderView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ImageView placeholder = (ImageView) placeholderView;
        ViewUtils.applyColor(placeholder, de.privirel.android.R.color.decorative_panel);
        placeholder.setScaleType(ImageView.ScaleType.FIT_XY);
        placeholder.setImageResource(de.privirel.android.R.drawable.img_placeholder_person);
        // Added before the photo because later children draw on top by default, so the photo
        // covers the placeholder once it shows an image.
        layout.addView(placeholderView);
        // Placeholder and photo params use the same width and height from the 60 and 80 arguments,
        // so both images share one size.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams placeholderParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(h.c.a.a.a.a(layout, "context", 60),
                h.c.a.a.a.a(layout, "context", 80));
        placeholderParams.validate();
        placeholder.setLayoutParams(placeholderParams);

        View photoView = (View) h.c.a.a.a.a(layout, "manager.context", C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW());
        ((ImageView) photoView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(photoView);
        ImageView photo = (ImageView) photoView;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams photoParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(h.c.a.a.a.a(layout, "context", 60),
                h.c.a.a.a.a(layout, "context", 80));
        photoParams.validate();
        photo.setLayoutParams(photoParams);
        photoImage = photo;

        TextView name = ViewUtils.createText(layout, TextStyle.NAME);
        // Name, party and function texts each get this call with the match-constraint value and -2
        // (WRAP_CONTENT); time and state texts skip it.
        h.c.a.a.a.a(layout.getMatchConstraint(), -2, name);
        nameText = name;
        TextView party = ViewUtils.createText(layout, TextStyle.PARTY);
        h.c.a.a.a.a(layout.getMatchConstraint(), -2, party);
        partyText = party;
        TextView function = ViewUtils.createText(layout, TextStyle.FUNCTION);
        h.c.a.a.a.a(layout.getMatchConstraint(), -2, function);
        functionText = function;
        timeText = ViewUtils.createText(layout, TextStyle.TIME);
        // State is built with createIconText rather than createText, and its TextStyle adds
        // compound drawable padding.
        stateText = ViewUtils.createIconText(layout, TextStyle.STATE);

        // Barrier (type 5 = start) in front of the time and state texts
        View[] views = new View[2];
        // Ids are read once here and copied into the barrier, so an id given to either text
        // afterwards is not seen by it.
        views[0] = timeText;
        views[1] = stateText;
        i.a.a.b init = i.a.a.b.f;
        View[] barrierViews = Arrays.copyOf(views, views.length);
        Collection<Integer> ids = new ArrayList<>(barrierViews.length);
        for (View view : barrierViews) {
            ids.add(view.getId());
        }
        int[] idArray = kotlin.collections.CollectionsKt.toIntArray(ids);
        int[] referencedIds = Arrays.copyOf(idArray, idArray.length);
        androidx.constraintlayout.widget.Barrier barrier = new androidx.constraintlayout.widget.Barrier(layout.getContext());
        barrier.setType(5);
        barrier.setReferencedIds(referencedIds);
        init.invoke(barrier);
        layout.addView(barrier);

        // The rules below use photoImage, nameText, partyText and timeText as reference views, so
        // those fields must already be created; moving their creation after this point would pass
        // null references.
        i.a.a.d_2 constraints = new i.a.a.d_2();
        constraints.b(layout);

        i.a.a.d_2.c_2[] photoConstraints = new i.a.a.d_2.c_2[2];
        photoConstraints[0] = constraints.new c_2(constraints.p, constraints.d);
        photoConstraints[1] = constraints.new c_2(constraints.n, constraints.d);
        constraints.a(photoImage, photoConstraints);

        i.a.a.d_2.c_2[] placeholderConstraints = new i.a.a.d_2.c_2[1];
        // The placeholder's only rule takes photoImage as its reference view, so it follows
        // wherever the photo is placed.
        placeholderConstraints[0] = constraints.new b(constraints.t, photoImage);
        constraints.a(placeholder, placeholderConstraints);

        i.a.a.d_2.c_2[] nameConstraints = new i.a.a.d_2.c_2[3];
        // Name has three rules: against d with spacing argument 10, against the photo with 12 and
        // against the barrier with 12, tying it to both image and time/state column.
        nameConstraints[0] = constraints.new d_3(constraints.n, constraints.d, h.c.a.a.a.a(layout, "context", 10));
        i.a.a.d_2.b besidePhoto = constraints.new b(constraints.new a(constraints.j, constraints.k), photoImage);
        nameConstraints[1] = constraints.new e_2(besidePhoto.a, besidePhoto.c, h.c.a.a.a.a(layout, "context", 12));
        i.a.a.d_2.b beforeBarrier = constraints.new b(constraints.new a(constraints.k, constraints.j), barrier);
        nameConstraints[2] = constraints.new e_2(beforeBarrier.a, beforeBarrier.c, h.c.a.a.a.a(layout, "context", 12));
        constraints.a(nameText, nameConstraints);

        i.a.a.d_2.c_2[] partyConstraints = new i.a.a.d_2.c_2[2];
        // Party references nameText in both rules, and function references partyText and then
        // nameText, so the three texts form a chain anchored on name.
        partyConstraints[0] = constraints.new b(constraints.new a(constraints.g, constraints.h), nameText);
        partyConstraints[1] = constraints.new b(constraints.r, nameText);
        constraints.a(partyText, partyConstraints);

        View functionView = functionText;
        i.a.a.d_2.c_2[] functionConstraints = new i.a.a.d_2.c_2[2];
        functionConstraints[0] = constraints.new b(constraints.new a(constraints.g, constraints.h), partyText);
        functionConstraints[1] = constraints.new b(constraints.r, nameText);
        constraints.a(functionView, functionConstraints);

        // Margin of the function text on side h
        int marginSide = constraints.h;
        int margin = h.c.a.a.a.a(layout, "context", 10);
        i.a.a.d_2.Constraint functionConstraint = constraints.a(functionView.getId());
        // marginSide comes from constraints.h, the same value used in the (g, h) pairs above; 5 is
        // rejected as baseline and anything outside 1 to 7 as unknown, both with
        // IllegalArgumentException.
        switch (marginSide) {
            case 1:
                functionConstraint.D = margin;
                break;
            case 2:
                functionConstraint.E = margin;
                break;
            case 3:
                functionConstraint.F = margin;
                break;
            case 4:
                functionConstraint.G = margin;
                break;
            case 5:
                throw new IllegalArgumentException("baseline does not support margins");
            case 6:
                functionConstraint.I = margin;
                break;
            case 7:
                functionConstraint.H = margin;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }

        // Gone margin of the function text on the same side
        int goneMarginSide = constraints.h;
        int goneMargin = h.c.a.a.a.a(layout, "context", 10);
        i.a.a.d_2.Constraint functionGoneConstraint = constraints.a(functionView.getId());
        // Gone margins use their own fields, K to P, under the same side codes; with 10 for both,
        // the spacing stays the same whether or not the reference view is gone.
        switch (goneMarginSide) {
            case 1:
                functionGoneConstraint.K = goneMargin;
                break;
            case 2:
                functionGoneConstraint.M = goneMargin;
                break;
            case 3:
                functionGoneConstraint.L = goneMargin;
                break;
            case 4:
                functionGoneConstraint.N = goneMargin;
                break;
            case 5:
                throw new IllegalArgumentException("baseline does not support margins");
            case 6:
                functionGoneConstraint.P = goneMargin;
                break;
            case 7:
                functionGoneConstraint.O = goneMargin;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }

        i.a.a.d_2.c_2[] timeConstraints = new i.a.a.d_2.c_2[2];
        timeConstraints[0] = constraints.new d_3(constraints.n, constraints.d, h.c.a.a.a.a(layout, "context", 10));
        timeConstraints[1] = constraints.new c_2(constraints.q, constraints.d);
        constraints.a(timeText, timeConstraints);

        i.a.a.d_2.c_2[] stateConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.b belowTime = constraints.new b(constraints.new a(constraints.g, constraints.h), timeText);
        stateConstraints[0] = constraints.new e_2(belowTime.a, belowTime.c, h.c.a.a.a.a(layout, "context", 4));
        stateConstraints[1] = constraints.new c_2(constraints.q, constraints.d);
        constraints.a(stateText, stateConstraints);

        constraints.a(layout);
        layout.setConstraintSet(null);
        // Uses the earlier instanceof result: a ViewGroup ui gets the row as a child, and any
        // other ui goes through AnkoContext.addView with null layout params.
        if (isViewGroup) {
            ((ViewGroup) ui).addView(layout);
        } else {
            ui.addView(layout, null);
        }
        return layout;
    }

    public final TextView getFunctionText() {
        return functionText;
    }

    public final TextView getPartyText() {
        return partyText;
    }

    public final ImageView getPhotoImage() {
        return photoImage;
    }

    public final TextView getStateText() {
        return stateText;
    }

    /**
     * Each instance styles one text role chosen by variant: 0 name, 1 party, 2 function, 3 time, 4
     * state, one per constant. Sizes are in sp, the unit setTextSize(float) uses.
     */
    public static final class TextStyle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final TextStyle NAME = new TextStyle(0);
        public static final TextStyle PARTY = new TextStyle(1);
        public static final TextStyle FUNCTION = new TextStyle(2);
        public static final TextStyle TIME = new TextStyle(3);
        public static final TextStyle STATE = new TextStyle(4);

        public final int variant;

        public TextStyle(int variant) {
            super(1);
            this.variant = variant;
        }

        @Override
        public final Object invoke(Object o) {
            int style = this.variant;
            if (style == 0) {
                TextView view = (TextView) o;
                view.setTextSize(15.0F);
            } else if (style == 1) {
                TextView view = (TextView) o;
                view.setTextSize(15.0F);
                ViewUtils.applyColor(view, de.privirel.android.R.color.dark);
            } else if (style == 2) {
                TextView view = (TextView) o;
                view.setTextSize(13.0F);
                ViewUtils.applyColor(view, de.privirel.android.R.color.dark);
            } else if (style == 3) {
                TextView view = (TextView) o;
                view.setTextSize(14.0F);
            } else {
                // Any variant outside 0 to 4 reaches throw null, which raises
                // NullPointerException; the constructor is public, so such a value can be passed
                // in.
                if (style != 4) {
                    throw null;
                }
                TextView view = (TextView) o;
                view.setTextSize(13.0F);
                // The end padding is set after the general padding, so its value of 2 is the last
                // one written for that side.
                ViewUtils.setPadding(view, ViewUtils.dp(view.getContext(), 6));
                ViewUtils.setPaddingEnd(view, ViewUtils.dp(view.getContext(), 2));
                view.setCompoundDrawablePadding(ViewUtils.dp(view.getContext(), 6));
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
