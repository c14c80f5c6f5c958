/*
 * Dagger-Android injector for MemberDetailFragment, with a nested Builder factory that creates it.
 */
package app.di;

import app.member.detail.MemberDetailFragment;

public interface GroupMembersInjector extends dagger.android.AndroidInjector<MemberDetailFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MemberDetailFragment> {

  }
}
