/*
 * Binds one committee member into a recycled MemberItemView. It sets the photo, a per-member
 * transition name, name, party and one chip per role, then wires the row click. committeeMember
 * must be set and carry a non-null member before bind runs. itemClickListener must be set before
 * the row can be clicked.
 */
package app.committee.detail;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.base.TagBoundEpoxyModel;
import app.news.data.CommitteeMember2;
import app.news.data.CommitteeMemberRole;
import app.news.data.MemberWithRoles;
import app.scroll.TextStyleWithText;
import app.scroll.ViewUtils;

import com.google.android.flexbox.FlexboxLayout;

import g.z.b0;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommitteeMemberModelBase extends TagBoundEpoxyModel<MemberItemView> {

	public MemberWithRoles committeeMember;
	public Function2<? super Integer, ? super ImageView, Unit> itemClickListener;

	@Override
	public void bind(MemberItemView layout) {
        CommitteeMember2 member = this.committeeMember.member;
        // A member record without its member part cannot be shown, so binding fails at once.
        if (member == null) {
            throw new NullPointerException();
        }
        // Clears the reused view's previous photo before b0.a is called with the new image, so a
        // recycled row never starts out showing another member's picture.
        layout.getMemberImage().setImageDrawable(null);
        b0.a(layout.getMemberImage(), member.image, false, null, 6);
        // Gives each member a distinct transition name, so a shared-element transition can match
        // this photo. For memberId 42 the name is "member42photo".
        ViewCompat.setTransitionName(layout.getMemberImage(), "member" + member.memberId + "photo");
        TextView nameText = layout.nameText;
        nameText.setText(member.name);
        TextView partyText = layout.partyText;
        partyText.setText(member.party);
        Iterable roles = this.committeeMember.getRoles();
        // Uses the roles' size as the initial capacity when sizeOrDefault can find it, otherwise
        // 10.
        ArrayList roleNames = new ArrayList<>(ViewUtils.sizeOrDefault(roles, 10));
        for (CommitteeMemberRole role : (Iterable<CommitteeMemberRole>) roles) {
            roleNames.add(role.role);
        }
        ViewGroup rolesLayout = layout.rolesLayout;
        // Views are recycled, so the old chips are removed first. Without this, each bind would
        // append more chips to those of the previous member.
        rolesLayout.removeAllViews();

        for (String str : (ArrayList<String>) roleNames) {
            FlexboxLayout chips = layout.rolesLayout;
            ViewUtils.addChip(chips, new TextStyleWithText(ChipStyler.INSTANCE, str));
        }

        ViewUtils.onClick(layout.getItemView(), null, new MemberClickHandler(member, layout, this), 1);
    }

	@Override
	public MemberItemView createHolder(ViewGroup parent) {
        return new MemberItemView(parent);
    }

	/**
	 * Hands the member id and its photo view to itemClickListener.
	 */
	public final void onMemberClick(int memberId, ImageView memberImage) {
		// Boxes memberId as an Integer for the Kotlin function. Throws NullPointerException if no
		// listener was set.
		this.itemClickListener.invoke(memberId, memberImage);
	}
}
