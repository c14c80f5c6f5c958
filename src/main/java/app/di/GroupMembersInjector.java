package app.di;

import app.member.detail.MemberDetailFragment;

/**
 * Despite its name, this is typed to MemberDetailFragment, as is its Builder.
 */
public interface GroupMembersInjector extends j.b.a<MemberDetailFragment> {

  interface Builder extends j.b.a.b<MemberDetailFragment> {

  }
}
