/*
 * Binds a CommitteeMember2 chair to a CommitteeChairmanHolder row in an Epoxy list and reports row
 * clicks back through a callback. bind fills the photo, name, party and chair label from chairman
 * and registers the click. onChairmanClick passes a member id and photo to onPhotoClick. Neither
 * field has a default.
 */
package app.committee2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import de.privirel.android.R;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.CommitteeMember2;
import app.scroll.ViewUtils;
import g.z.b0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class CommitteeChairmanModel extends TagBoundEpoxyModel<CommitteeChairmanHolder> {
    /**
     * Dereferenced in every bind, so a null value fails there with NullPointerException.
     */
    public CommitteeMember2 chairman;

    public Function2<? super Integer, ? super ImageView, Unit> onPhotoClick;

    @Override
    public CommitteeChairmanHolder createHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new CommitteeChairmanHolder(parent);
    }

    @Override
    public void bind(CommitteeChairmanHolder layout) {
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        CommitteeChairmanHolder view = (CommitteeChairmanHolder)layout;
        // Clears any drawable this reused holder kept from an earlier bind before the new image is
        // applied.
        view.getPhoto().setImageDrawable(null);

        b0.a(view.getPhoto(), this.chairman.image, false, null, 6);

        // The transition name is member plus memberId plus photo; for example, memberId 42 gives
        // member42photo.
        StringBuilder transitionName = new StringBuilder("member");
        transitionName.append(this.chairman.memberId);

        ViewCompat.setTransitionName(view.getPhoto(), transitionName.append("photo").toString());

        TextView nameText = view.nameText;
        if (nameText == null){
            Intrinsics.throwUninitializedPropertyAccessException("nameText");
        }
        nameText.setText(chairman.name);

        TextView partyText = view.partyText;
        if (partyText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partyText");
        }
        partyText.setText(chairman.party);

        TextView chairmanshipText = view.chairmanshipText;
        if (chairmanshipText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chairmanshipText");
        }
        // isChairman selects the chair string, and every other member gets the vice-chair string.
        final int chairmanshipLabel = chairman.isChairman() ? R.string.committees_chairman : R.string.committees_vicechairman;
        chairmanshipText.setText(chairmanshipLabel);

        // Registered anew on each bind with this model, so a recycled row reports to the model
        // bound last.
        ViewUtils.onClick(view.getItemView(), null, new ChairmanClickAction(view, this), 1);
    }

    /**
     * Hands the chair's member id and photo view to onPhotoClick.
     */
    public final void onChairmanClick(int memberId, ImageView photo) {
        this.onPhotoClick.invoke(memberId, photo);
    }
}
