/*
 * Dagger factory that builds a new MembersFilterViewModel on each get() call, asking both
 * providers for fresh values each time. Each built view model turns on temp mode in the filter
 * storage from its constructor.
 */
package app.members.filter;

import app.committee.MembersFilterStorage;
import app.committee.SpeakersMarker;

import javax.inject.Provider;

public final class MembersFilterViewModelFactory implements dagger.internal.Factory<Object> {
    public final Provider<SpeakersMarker> membersRepositoryProvider;
    public final Provider<MembersFilterStorage> membersFilterRepositoryProvider;

    public MembersFilterViewModelFactory(Provider<SpeakersMarker> provider, Provider<MembersFilterStorage> provider2) {
        this.membersRepositoryProvider = provider;
        this.membersFilterRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new MembersFilterViewModel(this.membersRepositoryProvider.get(), this.membersFilterRepositoryProvider.get());
    }
}
