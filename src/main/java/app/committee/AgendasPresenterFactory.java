/*
 * Builds an AgendasPresenter for dependency injection. Each get() asks both providers for an
 * instance and constructs a new presenter from them; the factory keeps no presenter between calls.
 */
package app.committee;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.video.repository.VideoStreamRepository;
import app.news.data.AgendaDao;

/**
 * Factory creating an {@link AgendasPresenter} from the provided dependencies.
 */
public final class AgendasPresenterFactory implements Factory<AgendasPresenter> {
    public final Provider<VideoStreamRepository> apiInteractorProvider;
    public final Provider<AgendaDao> agendasDaoProvider;

    public AgendasPresenterFactory(Provider<VideoStreamRepository> apiInteractorProvider,
            Provider<AgendaDao> agendasDaoProvider) {
        this.apiInteractorProvider = apiInteractorProvider;
        this.agendasDaoProvider = agendasDaoProvider;
    }

    @Override
    public AgendasPresenter get() {
        // Providers are queried on every get(); whether they return shared instances depends on
        // their own bindings.
        VideoStreamRepository apiInteractor = apiInteractorProvider.get();
        AgendaDao agendasDao = agendasDaoProvider.get();

        return new AgendasPresenter(apiInteractor, agendasDao);
    }
}
