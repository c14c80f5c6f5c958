package app.di;

import app.screens.more.MoreFragment;

/**
 * Despite its name, this is typed to MoreFragment, as is its Builder.
 */
public interface ProfileMembersInjector extends j.b.a<MoreFragment> {

  interface Builder extends j.b.a.b<MoreFragment> {

  }
}
