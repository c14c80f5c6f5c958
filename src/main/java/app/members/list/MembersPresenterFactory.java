/*
 * Dagger factory that builds a new MembersViewModel on every get(), pulling a SpeakersMarker and a
 * MembersFilterStorage from its providers at that moment. Because the view model's constructor
 * starts a members reload, each get() also sends a network request.
 */
package app.members.list;

import app.committee.MembersFilterStorage;
import app.committee.SpeakersMarker;

import javax.inject.Provider;

public final class MembersPresenterFactory implements dagger.internal.Factory<Object> {

    public final Provider<SpeakersMarker> membersRepositoryProvider;
    public final Provider<MembersFilterStorage> filterRepositoryProvider;

    public MembersPresenterFactory(Provider<SpeakersMarker> membersRepositoryProvider,
                                   Provider<MembersFilterStorage> filterRepositoryProvider) {
        this.membersRepositoryProvider = membersRepositoryProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public Object get() {
        return new MembersViewModel(membersRepositoryProvider.get(),
                                    filterRepositoryProvider.get());
    }

}
