/*
 * Dagger-Android injector for MembersListFragment, with a nested Builder factory that creates it.
 */
package app.di;

import app.members.list.MembersListFragment;

public interface HeaderMembersInjector extends dagger.android.AndroidInjector<MembersListFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MembersListFragment> {

  }
}
