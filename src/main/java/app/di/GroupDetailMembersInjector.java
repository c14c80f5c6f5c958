/*
 * Dagger-Android injector for MemberDetailFragment2, with a nested Builder factory that creates
 * it.
 */
package app.di;

import app.member.detail.MemberDetailFragment2;

public interface GroupDetailMembersInjector extends dagger.android.AndroidInjector<MemberDetailFragment2> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MemberDetailFragment2> {

  }
}
