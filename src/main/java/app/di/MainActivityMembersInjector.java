/*
 * Dagger-Android injector for MainActivity, with a nested Builder factory that creates it.
 */
package app.di;

import de.privirel.android.screens.main.MainActivity;

public interface MainActivityMembersInjector extends dagger.android.AndroidInjector<MainActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {

  }
}
