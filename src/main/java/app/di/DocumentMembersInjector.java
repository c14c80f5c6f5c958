package app.di;

import app.norvetor.NorveTorFragment;

/**
 * Despite its name, this is typed to NorveTorFragment, as is its Builder.
 */
public interface DocumentMembersInjector extends j.b.a<NorveTorFragment> {

  interface Builder extends j.b.a.b<NorveTorFragment> {

  }
}
