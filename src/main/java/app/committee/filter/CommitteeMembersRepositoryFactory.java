/*
 * Dagger factory for the members repository. Each get() first takes the committee id and then the
 * DAO from their providers, and builds a fresh repository through
 * CommitteeMembersModule.Companion, so nothing is cached here. The result passes through b0.a with
 * a null-return message before it is returned.
 */
package app.committee.filter;

import app.committee.MembersView;
import app.news.data.CommitteeMembersFilterDao;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeMembersRepositoryFactory implements dagger.internal.Factory {
	public final Provider<String> committeeIdProvider;

	public final Provider<CommitteeMembersFilterDao> daoProvider;

	public CommitteeMembersRepositoryFactory(Provider<String> committeeIdProvider, Provider<CommitteeMembersFilterDao> daoProvider) {
		this.committeeIdProvider = committeeIdProvider;
		this.daoProvider = daoProvider;
	}

	@Override public Object get() {
		String committeeId = committeeIdProvider.get();
		CommitteeMembersFilterDao dao = daoProvider.get();
		MembersView repository = CommitteeMembersModule.Companion.provideCommitteeMembersRepository(committeeId, dao);
		b0.a(repository, "Cannot return null from a non-@Nullable @Provides method");
		return repository;
	}
}
