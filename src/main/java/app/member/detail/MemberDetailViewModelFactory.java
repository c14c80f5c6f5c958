/*
 * Creates MemberDetailViewModel instances for dependency injection. Each get() reads a fresh
 * member id and repository from its two providers and builds a new view model, which begins
 * loading as soon as it is constructed.
 */
package app.member.detail;

import app.committee.SpeakersMarker;

import javax.inject.Provider;

public final class MemberDetailViewModelFactory implements dagger.internal.Factory<Object> {

    public final Provider<Integer> memberIdProvider;

    public final Provider<SpeakersMarker> membersRepositoryProvider;

    @Override
    public Object get() {
        // Unboxes the provided Integer, so a null id throws NullPointerException here.
        int memberId = this.memberIdProvider.get().intValue();
        SpeakersMarker membersRepository = this.membersRepositoryProvider.get();
        return new MemberDetailViewModel(memberId, membersRepository);
    }

    public MemberDetailViewModelFactory(Provider<Integer> memberIdProvider,
                                        Provider<SpeakersMarker> membersRepositoryProvider) {
        this.memberIdProvider = memberIdProvider;
        this.membersRepositoryProvider = membersRepositoryProvider;
    }
}
