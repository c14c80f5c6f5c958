/*
 * Dagger factory that builds a CommitteesRepositoryImpl from three injected providers: the API
 * repository, the committee DAO and the news store.
 */
package app.committee;

import app.news.data.CommitteeDao;
import app.news.data.NewsStore;
import app.video.repository.VideoStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitteeRepositoryFactory implements Factory {
	public final Provider<VideoStreamRepository> apiInteractorProvider;
	public final Provider<CommitteeDao> committeeDaoProvider;
	public final Provider<NewsStore> newsDaoProvider;


	/**
	 * Each call pulls one value from each provider, in constructor argument order, and creates a
	 * new repository, so whether these inputs are shared depends on the providers' scopes.
	 */
	@Override
	public Object get() {
		VideoStreamRepository apiInteractor = this.apiInteractorProvider.get();
		CommitteeDao committeeDao = this.committeeDaoProvider.get();
		NewsStore newsDao = this.newsDaoProvider.get();
		return new CommitteesRepositoryImpl(apiInteractor, committeeDao, newsDao);
	}

	public CommitteeRepositoryFactory(Provider<VideoStreamRepository> apiInteractorProvider,
									  Provider<CommitteeDao> committeeDaoProvider,
									  Provider<NewsStore> newsDaoProvider) {
		this.apiInteractorProvider = apiInteractorProvider;
		this.committeeDaoProvider = committeeDaoProvider;
		this.newsDaoProvider = newsDaoProvider;
	}

}
