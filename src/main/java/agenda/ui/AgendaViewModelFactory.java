package agenda.ui;

import app.committee.AgendasLoader;

import javax.inject.Provider;

public final class AgendaViewModelFactory implements dagger.internal.Factory {
    public final Provider<AgendasLoader> repositoryProvider;

    public AgendaViewModelFactory(Provider<AgendasLoader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new view model on each call, using whatever presenter the provider supplies.
     */
    @Override public AgendaViewModel get() {
        AgendasLoader presenter = repositoryProvider.get();
        return new AgendaViewModel(presenter);
    }
}
