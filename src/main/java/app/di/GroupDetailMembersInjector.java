package app.di;

import app.member.detail.MemberDetailFragment2;

/**
 * Despite its name, this is typed to MemberDetailFragment2, as is its Builder.
 */
public interface GroupDetailMembersInjector extends j.b.a<MemberDetailFragment2> {

  interface Builder extends j.b.a.b<MemberDetailFragment2> {

  }
}
