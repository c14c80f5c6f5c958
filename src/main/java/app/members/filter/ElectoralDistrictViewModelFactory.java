/*
 * Dagger factory that builds a new MembersSearchViewModel on each get() call, passing in whatever
 * repository the provider supplies at that moment.
 */
package app.members.filter;

import app.committee.SpeakersMarker;

import javax.inject.Provider;

public final class ElectoralDistrictViewModelFactory implements dagger.internal.Factory<Object> {
    public final Provider<SpeakersMarker> repositoryProvider;

    public ElectoralDistrictViewModelFactory(Provider<SpeakersMarker> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new MembersSearchViewModel(this.repositoryProvider.get());
    }
}
