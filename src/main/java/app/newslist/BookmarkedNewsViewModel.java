/*
 * Holds the bookmarked news for the bookmarks screen and offers them as a stream.
 * observeBookmarkedNews reads the bookmark list from the repository's DAO, drops any emission
 * equal to the one before, and stores each list in bookmarkedNews. A fragment created later can
 * then show the stored list before the stream emits again.
 */
package app.newslist;

import app.base.interactor.TitleViewModelHolder;
import app.committee.AgendasView;
import app.committee.DefaultNewsRepository;
import app.news.data.BookmarkedNews;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public final class BookmarkedNewsViewModel extends TitleViewModelHolder {

    /**
     * Declared as AgendasView but cast to DefaultNewsRepository in observeBookmarkedNews, so the
     * injected instance must be of that class.
     */
    public final AgendasView newsRepository;

    /**
     * Null until the stream first emits; after that it holds the most recent list.
     */
    public List<BookmarkedNews> bookmarkedNews;

    @Inject
    public BookmarkedNewsViewModel(AgendasView newsRepository) {
        this.newsRepository = newsRepository;
    }

    public void setBookmarkedNews(List<BookmarkedNews> bookmarkedNews) {
        this.bookmarkedNews = bookmarkedNews;
    }

    public List<BookmarkedNews> getBookmarkedNews() {
        return this.bookmarkedNews;
    }

    public Observable<List<BookmarkedNews>> observeBookmarkedNews() {
        Observable<List<BookmarkedNews>> bookmarks =
                ((DefaultNewsRepository) newsRepository).newsDao.observeBookmarks()
                    .distinctUntilChanged()
                    .toObservable();
        Observable<List<BookmarkedNews>> r =
                g.z.b0.b(bookmarks)
                    .doOnNext(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            List<BookmarkedNews> news = (List<BookmarkedNews>) o;
                            setBookmarkedNews(news);
                        }
                    });
        return r;
    }
}
