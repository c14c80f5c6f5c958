/*
 * Dagger-Android injector for MembersFilterFragment, with a nested Builder factory that creates
 * it.
 */
package app.di;

import app.members.filter.MembersFilterFragment;

public interface ArticleMembersInjector extends dagger.android.AndroidInjector<MembersFilterFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MembersFilterFragment> {

  }
}
