/*
 * Dagger factory for BookmarkedNewsViewModel that asks the provider for the repository on each get
 * call and passes it to the constructor.
 */
package app.newslist;

import app.committee.AgendasView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkedNewsViewModelFactory implements Factory {

    public final Provider<AgendasView> newsRepositoryProvider;

    public BookmarkedNewsViewModelFactory(Provider<AgendasView> newsRepositoryProvider) {
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    @Override
    public Object get() {
        AgendasView newsRepository = this.newsRepositoryProvider.get();
        return new BookmarkedNewsViewModel(newsRepository);
    }
}
