package app.di;

import app.members.filter.MembersFilterFragment;

/**
 * Despite its name, this is typed to MembersFilterFragment, as is its Builder.
 */
public interface ArticleMembersInjector extends j.b.a<MembersFilterFragment> {

  interface Builder extends j.b.a.b<MembersFilterFragment> {

  }
}
