package app.di;

import app.norvetor.NorveTorFragment;

/**
 * Despite its name, this is typed to NorveTorFragment, as is its Builder.
 */
public interface DocumentMembersInjector extends dagger.android.AndroidInjector<NorveTorFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<NorveTorFragment> {

  }
}
