/*
 * Dagger-Android injector for ImpressumFragment, with a nested Builder factory creating it.
 */
package app.di;

import app.screens.more.ImpressumFragment;

public interface ItemMembersInjector extends dagger.android.AndroidInjector<ImpressumFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ImpressumFragment> {

  }
}
