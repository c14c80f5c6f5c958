package app.di;

import de.privirel.android.screens.main.MainActivity;

/**
 * Both this interface and its Builder are typed to MainActivity.
 */
public interface MainActivityMembersInjector extends j.b.a<MainActivity> {

  interface Builder extends j.b.a.b<MainActivity> {

  }
}
