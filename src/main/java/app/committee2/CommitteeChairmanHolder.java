/*
 * Builds in code the list row for a committee chair: a padded container with a photo, a name line,
 * a party line and a chair label, kept in fields so the model's bind can fill them. createLayout
 * takes the Anko context and creates each view. It stores each view in its field, then ties the
 * views together with a constraint set that reads those fields, so every view must exist before
 * the constraint steps run. getPhoto is the checked way to read the photo field and throws
 * Kotlin's UninitializedPropertyAccessException while no layout has been built.
 */
package app.committee2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.anko.AnkoContext;

import androidx.appcompat.R;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import g.z.b0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;

public final class CommitteeChairmanHolder extends AnkoHolder {
    /**
     * Assigned only in createLayout; read through getPhoto, which fails fast while it is still
     * null.
     */
    public ImageView photo;
    /**
     * nameText, partyText and chairmanshipText are also assigned in createLayout, and the model's
     * bind null-checks each one before use.
     */
    public TextView nameText;
    public TextView partyText;
    public TextView chairmanshipText;

    public final ImageView getPhoto() {
        ImageView currentPhoto = this.photo;
        if (currentPhoto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chairmanImage");
        }

        return currentPhoto;
    }

    public CommitteeChairmanHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        // This one check decides both where the Context comes from and, at the end, which addView
        // attaches the container.
        boolean isViewGroup = ankoContext instanceof ViewGroup;
        Context context;
        if (isViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            context = ankoContext.getCtx();
        }

        i.a.a.c_2 constraintLayout = new i.a.a.c_2(context);
        // Width -1 is MATCH_PARENT, so the row spans its parent; the height comes from
        // getWrapContent on the container.
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, constraintLayout.getWrapContent()));
        constraintLayout.setBackgroundDrawable(b0.b(constraintLayout, R.attr.selectableItemBackground));
        // Padding of 12 dp obtained through ViewUtils.dp.
        ViewUtils.setPadding(constraintLayout, ViewUtils.dp(constraintLayout.getContext(), 12));

        ImageView photoView = (ImageView) C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(constraintLayout.getContext());
        constraintLayout.addView(photoView);
        // The photo has a fixed 60 by 80 dp portrait box, and validate runs before the params are
        // set on the view.
        ConstraintLayout.LayoutParams photoParams = new ConstraintLayout.LayoutParams(
                ViewUtils.dp(constraintLayout.getContext(), 60), ViewUtils.dp(constraintLayout.getContext(), 80));
        photoParams.validate();
        photoView.setLayoutParams(photoParams);
        // Stored now because the constraint steps below read this.photo.
        this.photo = photoView;

        TextView nameView = ViewUtils.createTextView(constraintLayout, CommitteeTextStyler.nameStyle);
        // The width is taken from getMatchConstraint and the height -2 is WRAP_CONTENT, so the
        // constraints below decide the width and the text decides the height.
        nameView.setLayoutParams(new ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), -2));
        this.nameText = nameView;

        TextView partyView = ViewUtils.createTextView(constraintLayout, CommitteeTextStyler.partyStyle);
        partyView.setLayoutParams(new ConstraintLayout.LayoutParams(constraintLayout.getMatchConstraint(), -2));
        this.partyText = partyView;

        // Uses createLabelView rather than createTextView and wraps content both ways, so the
        // styled background covers only the label text.
        TextView chairmanshipView = ViewUtils.createLabelView(constraintLayout, CommitteeTextStyler.chairmanshipStyle);
        chairmanshipView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.chairmanshipText = chairmanshipView;

        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        constraintSet.b(constraintLayout);

        // Each array lists one view's connections. The photo has one with a 16 dp value, the name
        // has two 16 dp values with one tied to the photo, the party has two ties to the name, and
        // the label has one tie to the name and a 5 dp tie to the party.
        i.a.a.d_2.c_2[] photoConnections = new i.a.a.d_2.c_2[2];
        photoConnections[0] = constraintSet.new d_3(constraintSet.p, constraintSet.d, ViewUtils.dp(constraintLayout.getContext(), 16));
        photoConnections[1] = constraintSet.new c_2(constraintSet.s, constraintSet.d);
        constraintSet.a(this.photo, photoConnections);

        i.a.a.d_2.c_2[] nameConnections = new i.a.a.d_2.c_2[3];
        i.a.a.d_2.a photoSide = constraintSet.new a(constraintSet.j, constraintSet.k);
        i.a.a.d_2.b photoAnchor = constraintSet.new b(photoSide, this.photo);
        nameConnections[0] = constraintSet.new e_2(photoAnchor.a, photoAnchor.c, ViewUtils.dp(constraintLayout.getContext(), 16));
        nameConnections[1] = constraintSet.new d_3(constraintSet.q, constraintSet.d, ViewUtils.dp(constraintLayout.getContext(), 16));
        nameConnections[2] = constraintSet.new c_2(constraintSet.n, constraintSet.d);
        constraintSet.a(this.nameText, nameConnections);

        i.a.a.d_2.c_2[] partyConnections = new i.a.a.d_2.c_2[2];
        partyConnections[0] = constraintSet.new b(constraintSet.r, this.nameText);
        i.a.a.d_2.a nameSide = constraintSet.new a(constraintSet.g, constraintSet.h);
        partyConnections[1] = constraintSet.new b(nameSide, this.nameText);
        constraintSet.a(this.partyText, partyConnections);

        i.a.a.d_2.c_2[] chairmanshipConnections = new i.a.a.d_2.c_2[2];
        chairmanshipConnections[0] = constraintSet.new b(constraintSet.p, this.nameText);
        i.a.a.d_2.a partySide = constraintSet.new a(constraintSet.g, constraintSet.h);
        i.a.a.d_2.b partyAnchor = constraintSet.new b(partySide, this.partyText);
        chairmanshipConnections[1] = constraintSet.new e_2(partyAnchor.a, partyAnchor.c, ViewUtils.dp(constraintLayout.getContext(), 5));
        constraintSet.a(this.chairmanshipText, chairmanshipConnections);

        // Applied only after every view's connections were listed; the layout's own set reference
        // is then reset to null.
        constraintSet.a(constraintLayout);
        constraintLayout.setConstraintSet(null);

        // A ViewGroup parent gets the container through its own addView; otherwise
        // AnkoContext.addView is used with null params.
        if (isViewGroup) {
            ((ViewGroup) ankoContext).addView(constraintLayout);
        } else {
            ankoContext.addView(constraintLayout, null);
        }
        // The same container that was attached is returned to the caller.
        return constraintLayout;
    }
}
