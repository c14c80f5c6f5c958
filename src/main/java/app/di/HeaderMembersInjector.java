package app.di;

import app.members.list.MembersListFragment;

/**
 * Despite its name, this is typed to MembersListFragment, as is its Builder.
 */
public interface HeaderMembersInjector extends j.b.a<MembersListFragment> {

  interface Builder extends j.b.a.b<MembersListFragment> {

  }
}
