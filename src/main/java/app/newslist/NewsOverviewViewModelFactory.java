/*
 * Dagger factory that builds NewsOverviewViewModel. On each get call it takes the news repository
 * and then the live-broadcast repository from their providers, in the order of the constructor's
 * parameters.
 */
package app.newslist;

import app.committee.AgendasView;
import app.committee.CommitteeSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsOverviewViewModelFactory implements Factory {

    /**
     * Held as providers and resolved only inside get, so each new view model asks them again.
     */
    public final Provider<AgendasView> newsRepositoryProvider;
    public final Provider<CommitteeSelection> liveBroadcastsRepositoryProvider;

    public NewsOverviewViewModelFactory(Provider<AgendasView> newsRepositoryProvider,
            Provider<CommitteeSelection> liveBroadcastsRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.liveBroadcastsRepositoryProvider = liveBroadcastsRepositoryProvider;
    }

    @Override
    public Object get() {
        AgendasView newsRepository = this.newsRepositoryProvider.get();
        CommitteeSelection liveBroadcastsRepository = this.liveBroadcastsRepositoryProvider.get();
        return new NewsOverviewViewModel(newsRepository, liveBroadcastsRepository);
    }
}
