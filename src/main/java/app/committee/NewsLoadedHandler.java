package app.committee;

import de.privirel.android.model.api.News;
import de.privirel.android.model.api.NewsList;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import app.news.data.NewsInContext;
import app.news.data.NewsStore;

public final class NewsLoadedHandler<T> implements Consumer<NewsList> {

    public final NewsDetailRepository repository;

    public NewsLoadedHandler(NewsDetailRepository newsDetailRepository) {
        this.repository = newsDetailRepository;
    }

    @Override
    public void accept(NewsList newsList) {
        NewsStore newsDao = repository.newsDao;
        ArrayList<NewsInContext> newsInContexts = new ArrayList<>();
        // Items the conversion turns into null are dropped, and the remaining items are stored in
        // one batch.
        for (News news : (Iterable<News>) newsList.getNews()) {
            NewsInContext newsInContext = g.z.b0.a(news);
            if (newsInContext != null) {
                newsInContexts.add(newsInContext);
            }
        }
        newsDao.addNoCommitteeNews(newsInContexts);
        // Idle is published only after the batch has been handed to the store.
        NewsDetailRepository.getState(repository).onNext(ViewState.Idle.INSTANCE);
    }
}
