/*
 * Dagger factory that builds a new AgendaViewModel on every get call and asks the provider for a
 * Presenter each time.
 */
package agenda.ui;

import app.committee.Presenter;

import javax.inject.Provider;

public final class AgendaViewModelFactory implements dagger.internal.Factory {
    public final Provider<Presenter> repositoryProvider;

    public AgendaViewModelFactory(Provider<Presenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public AgendaViewModel get() {
        Presenter presenter = repositoryProvider.get();
        return new AgendaViewModel(presenter);
    }
}
