/*
 * Dagger factory that, on each get, takes the fragment from its provider and returns the committee
 * id that CommitteeIdProvider reads from the fragment's arguments.
 */
package app.committee.detail2;

import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeIdFactory implements Factory {

    public final Provider<CommitteeNewsFragment> provider;

    public CommitteeIdFactory(Provider<CommitteeNewsFragment> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The id is read again on every call and is not cached.
        CommitteeNewsFragment fragment = this.provider.get();
        CommitteeIdProvider.Companion commitId = CommitteeIdProvider.Companion;
        String str = commitId.provideCommitteeId(fragment);
        b0.a((Object) str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
