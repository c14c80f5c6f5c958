/*
 * Dagger-Android injector for MoreFragment, with a nested Builder factory creating it.
 */
package app.di;

import app.screens.more.MoreFragment;

public interface ProfileMembersInjector extends dagger.android.AndroidInjector<MoreFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MoreFragment> {

  }
}
