/*
 * Dagger factory that builds a DefaultNewsRepository from the API repository, the news store and
 * the video stream DAO, each obtained from its own provider.
 */
package app.committee;

import app.news.data.NewsStore;
import app.news.data.VideoStreamDao;
import app.video.repository.VideoStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderSchedulerFactory implements Factory {
    public final Provider<VideoStreamRepository> apiInteractorProvider;
    public final Provider<NewsStore> newsDaoProvider;
    public final Provider<VideoStreamDao> reminderProvider;

    /**
     * Providers are queried in constructor argument order on every call, so each get() yields a
     * new repository instance; sharing of the inputs depends on provider scoping.
     */
    @Override
    public Object get() {
        VideoStreamRepository apiInteractor = this.apiInteractorProvider.get();
        NewsStore newsDao = this.newsDaoProvider.get();
        VideoStreamDao reminder = this.reminderProvider.get();
        return new DefaultNewsRepository(apiInteractor, newsDao, reminder);
    }

    public ReminderSchedulerFactory(Provider<VideoStreamRepository> apiInteractorProvider,
                                    Provider<NewsStore> newsDaoProvider,
                                    Provider<VideoStreamDao> reminderProvider) {
        this.apiInteractorProvider = apiInteractorProvider;
        this.newsDaoProvider = newsDaoProvider;
        this.reminderProvider = reminderProvider;
    }
}
