/*
 * Shows one membership title row: createHolder builds a MembershipTitleLayout, and bind copies
 * membershipTitle into its text view.
 */
package app.committee.sections;

import android.view.ViewGroup;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;

public class MembershipTitleModel extends TagBoundEpoxyModel<MembershipTitleLayout> {
  public String membershipTitle;

  @Override public void bind(MembershipTitleLayout layout) {
    // A null title shows empty text.
    layout.membershipText.setText(membershipTitle);
  }

  @Override public MembershipTitleLayout createHolder(ViewGroup parent) {
    return new MembershipTitleLayout(parent);
  }
}
