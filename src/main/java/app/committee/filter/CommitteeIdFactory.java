/*
 * Dagger factory for the committee id: each get() takes the current MembersFilterFragment from its
 * provider, reads the id through CommitteeMembersModule.Companion.provideCommitteeId, and passes
 * the result through b0.a with a null-return message before returning it.
 */
package app.committee.filter;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeIdFactory implements dagger.internal.Factory {
	public final Provider<MembersFilterFragment> fragmentProvider;

	public CommitteeIdFactory(Provider<MembersFilterFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	@Override public Object get() {
		MembersFilterFragment fragment = fragmentProvider.get();
		String committeeId = CommitteeMembersModule.Companion.provideCommitteeId(fragment);
		b0.a((Object) committeeId, "Cannot return null from a non-@Nullable @Provides method");
		return committeeId;
	}
}
