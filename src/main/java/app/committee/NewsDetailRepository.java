/*
 * Loads, stores and observes news entries through a NewsStore, a VideoStreamRepository and a
 * VideoStreamDao. loadNewsDetail runs a chain: it fetches the detail from the API, writes it to
 * the store as a CurrentNews, and fetches stream sources if the stored entry has a video stream.
 * It then saves the streams of the first "http" source to the stream DAO and reports the outcome
 * on a per-call state subject. Running requests are kept per news id, so a new load for an id
 * disposes the one still in flight. The bookmark methods are thin reactive queries over the same
 * store.
 */
package app.committee;

import de.privirel.android.model.api.NewsDetail;
import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.api.VideoStreamSource;
import de.privirel.android.model.api.VideoStreamSources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.HttpException;

import app.errors.ErrorMapping;
import app.news.data.BookmarkedNews;
import app.news.data.CurrentNews;
import app.news.data.LocalNewsVideoStream;
import app.news.data.NewsStore;
import app.news.data.VideoStreamDao;
import app.scroll.ViewUtils;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.AnkoAsyncContext;

public class NewsDetailRepository implements AgendasView, ErrorMapping {

    /**
     * The same store is read and written inside the loadNewsDetail callbacks and queried by the
     * bookmark methods, so writes made in one step are visible to later steps.
     */
    public final NewsStore newsDao;

    /**
     * loadNewsDetail casts this to ApiVideoStreamRepository to reach its api and
     * fetchVideoStreamSources. Any other implementation makes that call fail with a
     * ClassCastException.
     */
    public final VideoStreamRepository apiInteractor;

    public final VideoStreamDao newsVideoStreamDao;

    /**
     * Starts as Idle and is exposed through getState. loadNewsDetail does not push to it; each
     * load reports through its own subject.
     */
    public final BehaviorSubject<ViewState> stateSubject;

    /**
     * Holds one subscription per news id. This class only puts and replaces entries and never
     * removes them, so a finished request stays in the map until the next load for the same id.
     */
    public final Map<Integer, Disposable> detailRequests;
    public Disposable refreshDisposable;

    @Inject
    public NewsDetailRepository(final VideoStreamRepository apiInteractor,
                                final NewsStore newsDao,
                                final VideoStreamDao newsVideoStreamDao) {
        // The dependencies are checked before any field is assigned, so a missing one makes
        // construction fail.
        if (apiInteractor == null) {
            Intrinsics.checkParameterIsNotNull(null, "apiInteractor");
            throw null;
        }
        if (newsDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "newsDao");
            throw null;
        }
        if (newsVideoStreamDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "newsVideoStreamDao");
            throw null;
        }
        this.apiInteractor = apiInteractor;
        this.newsDao = newsDao;
        this.newsVideoStreamDao = newsVideoStreamDao;
        BehaviorSubject<ViewState> newInstance = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(newInstance, "BehaviorSubject.createDefault(State.Idle)");
        this.stateSubject = newInstance;
        this.detailRequests = new LinkedHashMap();
    }

    /**
     * Returns the subject itself rather than a read-only view, so callers can both observe it and
     * push states into it.
     */
    public static final BehaviorSubject getState(NewsDetailRepository newsDetailRepository) {
        return newsDetailRepository.stateSubject;
    }

    @Override
    public <T> Single<T> handleSingle(Single<T> singleInput,
                                      Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        // Both arguments are validated before delegating, so a null fails here with the parameter
        // name.
        if (singleInput == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$mapException");
            throw null;
        }
        if (httpExceptionMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpExceptionMapper");
            throw null;
        }
        return g.z.b0.a(this, singleInput, httpExceptionMapper);
    }

    @Override
    public Throwable handle(Throwable err, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        // Same validation as handleSingle, applied to a single throwable.
        if (err == null) {
            Intrinsics.checkParameterIsNotNull(null, "err");
            throw null;
        }
        if (httpExceptionMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpExceptionMapper");
            throw null;
        }
        return g.z.b0.a(err, httpExceptionMapper);
    }

    /**
     * Request the detailed news object with the given [id] and store it together with its http
     * video streams.
     *
     * @return the [ViewState] of the request: loading, then either idle or an error.
     */
    public Observable<ViewState> loadNewsDetail(final int id, final String str) {
        // Subscribers of this call first receive Loading. Later they get Idle on success, or
        // whatever ErrorConsumer sends on failure.
        final BehaviorSubject subject = BehaviorSubject.createDefault(ViewState.Loading.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(State.Loading)");
        // Disposing the earlier request for the same id means only the latest load writes to the
        // store and the stream DAO. The earlier caller's subject stops receiving states and stays
        // at Loading.
        Disposable disposable = this.detailRequests.get(Integer.valueOf(id));
        if (disposable != null) {
            disposable.dispose();
        }
        Map<Integer, Disposable> map = this.detailRequests;
        Integer key = id;
        Single msingle = g.z.b0.b(((ApiVideoStreamRepository) apiInteractor).api.getNewsDetail(id))
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object obj1) {
                        NewsDetail newsDetail = (NewsDetail) obj1;
                        // The entry is read before it is overwritten so that the existing
                        // shortNews flag carries over. A news id that is not stored yet gets
                        // false.
                        CurrentNews currentNews = newsDao.getNews(id);
                        // The teaser is passed as null. A null committee argument is stored under
                        // "no_committee".
                        newsDao.addNews(new CurrentNews(newsDetail.getId(),
                                        newsDetail.getTitle(),
                                        null,
                                        newsDetail.getImage(),
                                        newsDetail.getImageLarge(),
                                        newsDetail.getImageCopyright(),
                                        newsDetail.getPublishedDate(),
                                        newsDetail.getVideoStreamInfo() == null ? null : newsDetail.getVideoStreamInfo().getStreamSource(),
                                        newsDetail.getText(),
                                        g.z.b0.a((Collection) newsDetail.getPoliticalFields()) ?
                                                null : newsDetail.getPoliticalFields().get(0).getName(),
                                        currentNews != null && currentNews.shortNews,
                                        newsDetail.getWebLink(),
                                        4),
                                str == null ? "no_committee" : str);
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object obj1) {
                        NewsDetail it = (NewsDetail) obj1;
                        if (it == null) {
                            Intrinsics.checkParameterIsNotNull(null, "it");
                            throw null;
                        }
                        // This reads the entry that doAsSuccess has just saved, so the stream
                        // source comes from the fresh detail. For example, a stored stream source
                        // "s" leads to fetchVideoStreamSources("s").
                        CurrentNews currentNews = newsDao.getNews(id);
                        if ((currentNews != null ? currentNews.videoStream : null) != null) {
                            return ((ApiVideoStreamRepository) apiInteractor)
                                    .fetchVideoStreamSources((String) currentNews.videoStream);
                        } else {
                            // With no stream, an empty source list lets the chain still reach the
                            // subscriber, which then emits Idle without touching the stream DAO.
                            return Single.just(new VideoStreamSources((List) EmptyList.INSTANCE));
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(msingle, "apiInteractor.getNewsDet\u2026          }\n            }");
        Disposable disposable2 = g.z.b0.a(this, msingle, null, 1, null)
                .subscribe(
                        new Consumer() {
                            @Override
                            public void accept(Object obj1) {
                                VideoStreamSources videoUrl = (VideoStreamSources) obj1;
                                VideoStreamSource httpSource;
                                // A linear search keeps the first source whose type equals "http".
                                // For sources typed [hls, http, http], the second element is
                                // chosen; if none match, httpSource is null.
                                Iterator it = videoUrl.getSources().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        httpSource = null;
                                        break;
                                    }
                                    Object next = it.next();
                                    if (Intrinsics.areEqual((Object) ((VideoStreamSource) next).getType(), (Object) "http")) {
                                        httpSource = (VideoStreamSource) next;
                                        break;
                                    }
                                }
                                VideoStreamSource httpSource2 = httpSource;
                                // Streams are saved only if an http source exists and the news
                                // entry is still in the store. In every other case the DAO is left
                                // as it was, but Idle is still emitted.
                                if (httpSource2 != null
                                        && newsDao.getNews(id) != null) {
                                    ArrayList<LocalNewsVideoStream> streams = new ArrayList<>();
                                    // Streams whose bandwidth does not parse as an integer are
                                    // dropped, so the list handed to replaceAll may be empty.
                                    for (VideoStream stream : (Iterable<VideoStream>) httpSource2.getStreams()) {
                                        LocalNewsVideoStream streamEntity = toStreamEntity(stream, id);
                                        if (streamEntity != null) {
                                            streams.add(streamEntity);
                                        }
                                    }
                                    newsVideoStreamDao.replaceAll(streams);
                                }
                                subject.onNext(ViewState.Idle.INSTANCE);
                            }
                        },
                        new ErrorConsumer(subject));
        Intrinsics.checkExpressionValueIsNotNull(disposable2, "apiInteractor.getNewsDet\u2026Error(it))\n            })");
        // The id is stored so that the next loadNewsDetail for the same id can cancel this
        // subscription.
        map.put(key, disposable2);
        return ViewUtils.asObservable(subject);
    }

    public void clearNews() {
        // Anko's doAsync runs the deletion on a background thread. The method returns at once and
        // gives callers no completion signal.
        AsyncKt.doAsync$default(this, null, new Function1<AnkoAsyncContext, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext receiver) {
                if (receiver == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$receiver");
                    throw null;
                }
                newsDao.clearMelmeniaNews();
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /** The bookmarked copy of news id, once there is one. */
    public Observable<BookmarkedNews> observeBookmark(final int id) {
        // Each list emitted for the id passes through NonEmptyListPredicate and then
        // FirstItemMapper.
        return newsDao.observeListByPage(id).toObservable().filter(NonEmptyListPredicate.INSTANCE).map(FirstItemMapper.INSTANCE);
    }

    public Observable<Boolean> observeBookmarked(final int id) {
        // Each count emitted by the store for the id is converted by IsPositiveMapper.
        return newsDao.countNews(id).toObservable().map(IsPositiveMapper.INSTANCE);
    }

    /** Saves news id as a bookmark, or removes the bookmark it has. */
    public Completable toggleBookmark(final int id) {
        // Only the first emission is used; firstOrError makes the Completable fail if the query
        // completes without one. ReminderSaveConsumer acts on it, and the value itself is
        // discarded.
        return newsDao.observeListByPage(id).firstOrError().doOnSuccess(new ReminderSaveConsumer(this, id)).ignoreElement();
    }

    /**
     * Copies the stored fields one to one, leaving out videoStream, and appends dateTime as the
     * last argument.
     */
    public final BookmarkedNews toNewsEntity(final CurrentNews bookmark, final org.threeten.bp.ZonedDateTime dateTime) {
        return new BookmarkedNews(bookmark.id,
                bookmark.title,
                bookmark.teaser,
                bookmark.image,
                bookmark.imageLarge,
                bookmark.imageCopyright,
                bookmark.publishedDate,
                bookmark.text,
                bookmark.politicalField,
                bookmark.shortNews,
                bookmark.webLink,
                dateTime);
    }

    public final LocalNewsVideoStream toStreamEntity(final VideoStream v,
                                                     final int i) {
        // A bandwidth of "1200" becomes 1200 and yields a stream entity. A value such as "1.2M"
        // does not parse, so the method returns null and loadNewsDetail skips the stream.
        Integer bandwidth = StringsKt.toIntOrNull(v.getBandwidth());
        if (bandwidth != null) {
            return new LocalNewsVideoStream(0,
                    i,
                    bandwidth,
                    v.getUrl());
        } else {
            return null;
        }
    }
}
