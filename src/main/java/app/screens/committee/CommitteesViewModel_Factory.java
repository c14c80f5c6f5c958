/*
 * Dagger factory that builds a new CommitteesViewModel on each get, using a repository taken from
 * the provider at that moment.
 */
package app.screens.committee;

import app.committee.CommitteesRepository;

import javax.inject.Provider;

public final class CommitteesViewModel_Factory implements dagger.internal.Factory {
    public final Provider<CommitteesRepository> repositoryProvider;

    public CommitteesViewModel_Factory(Provider<CommitteesRepository> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public Object get() {
        CommitteesRepository repository = this.repositoryProvider.get();
        return new CommitteesViewModel(repository);
    }
}
