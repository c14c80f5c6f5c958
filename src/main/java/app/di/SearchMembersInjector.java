package app.di;

import app.screens.more.InfoFragment;

/**
 * Despite its name, this is typed to InfoFragment, as is its Builder.
 */
public interface SearchMembersInjector extends j.b.a<InfoFragment> {

  interface Builder extends j.b.a.b<InfoFragment> {

  }
}
