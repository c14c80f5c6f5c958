/*
 * Builds the committee members filter for injection. Each get pulls the committee id and the
 * filter DAO from their providers and passes both to CommitteeModule. CommitteeModule constructs a
 * new CommitteeMembersFilterRepositoryImpl typed as MembersView, so every call yields a separate
 * filter instance.
 */
package app.committee.detail;

import app.committee.MembersView;
import app.news.data.CommitteeMembersFilterDao;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeMembersFilterFactory implements dagger.internal.Factory {
  public final Provider<String> committeeIdProvider;

  public final Provider<CommitteeMembersFilterDao> filterDaoProvider;

  public CommitteeMembersFilterFactory(Provider<String> arg, Provider<CommitteeMembersFilterDao> arg2) {
    this.committeeIdProvider = arg;
    this.filterDaoProvider = arg2;
  }

  @Override
  public Object get() {
    String str = this.committeeIdProvider.get();
    CommitteeMembersFilterDao committeeMembersFilterDao = this.filterDaoProvider.get();
    MembersView membersView = CommitteeModule.companion.provideCommitteeMembersFilterRepository(str, committeeMembersFilterDao);
    b0.a(membersView, "Cannot return null from a non-@Nullable @Provides method");
    
return membersView; }
}
