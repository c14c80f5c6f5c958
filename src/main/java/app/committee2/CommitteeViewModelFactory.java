/*
 * Dagger factory that builds a new CommitteeViewModel on every get() call, pulling a fresh
 * committee id and repository from its two providers each time. Nothing is cached between calls,
 * so each view model gets whatever the providers return at that moment.
 */
package app.committee2;

import app.committee.CommitteesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitteeViewModelFactory implements Factory<CommitteeViewModel> {
    public final Provider<String> committeeIdProvider;
    public final Provider<CommitteesRepository> committeesRepositoryProvider;

    public CommitteeViewModelFactory(
        Provider<String> committeeIdProvider,
        Provider<CommitteesRepository> committeesRepositoryProvider
    ) {
        this.committeeIdProvider = committeeIdProvider;
        this.committeesRepositoryProvider = committeesRepositoryProvider;
    }

    @Override
    public CommitteeViewModel get() {
        // The providers are read in the order of the constructor's parameters, and the id comes
        // from whatever binding feeds the committee_id name.
        String committeeId = committeeIdProvider.get();
        CommitteesRepository committeesRepository = committeesRepositoryProvider.get();
        return new CommitteeViewModel(committeeId, committeesRepository);
    }
}
