/*
 * Dagger-Android injector for InfoFragment, with a nested Builder factory creating it.
 */
package app.di;

import app.screens.more.InfoFragment;

public interface SearchMembersInjector extends dagger.android.AndroidInjector<InfoFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<InfoFragment> {

  }
}
