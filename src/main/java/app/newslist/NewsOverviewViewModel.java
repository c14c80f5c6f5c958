/*
 * Backs the news overview screen with two streams and a refresh action. observeNews reads the
 * global news for "no_committee" from the repository's DAO, skips repeated lists and stores each
 * one in lastNews. observeBroadcasts maps live-status states through LiveBroadcastMapper and
 * stores the result in broadcasts. observeLiveBroadcastState exposes the news repository's state
 * subject. refresh pushes Loading into that subject, disposes any earlier news request and starts
 * a new one whose handlers report back to the repository. Both constructor arguments are cast to
 * concrete classes, so other implementations fail at the cast.
 */
package app.newslist;

import app.video.repository.ApiVideoStreamRepository;
import app.base.interactor.TitleViewModelHolder;
import app.committee.AgendasView;
import app.committee.CommitteeSelection;
import app.committee.DefaultNewsRepository;
import app.committee.NewsLoadErrorHandler;
import app.committee.NewsLoadedHandler;
import app.committee.StatefulRepository;
import app.committee.ViewState;
import app.news.data.NewsInContext;
import app.scroll.ViewUtils;

import de.privirel.android.model.api.CommitteeLiveBroadcast;
import de.privirel.android.model.api.LiveBroadcastKt;
import de.privirel.android.model.api.LiveBroadcasts;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class NewsOverviewViewModel extends TitleViewModelHolder {

    public final AgendasView newsRepository;
    public final CommitteeSelection liveBroadcastsRepository;

    /**
     * Last list emitted by observeNews; null until that stream first emits.
     */
    public List<NewsInContext> lastNews;
    /**
     * Last list emitted by observeBroadcasts; null until that stream first emits.
     */
    public List<LiveBroadcast> broadcasts;

    @Inject
    public NewsOverviewViewModel(AgendasView newsRepository,
            CommitteeSelection liveBroadcastsRepository) {
        this.newsRepository = newsRepository;
        this.liveBroadcastsRepository = liveBroadcastsRepository;
    }

    public void setBroadcasts(List<LiveBroadcast> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public void setLastNews(List<NewsInContext> lastNews) {
        this.lastNews = lastNews;
    }

    public List<LiveBroadcast> getBroadcasts() {
        return broadcasts;
    }

    public List<NewsInContext> getLastNews() {
        return lastNews;
    }

    public Observable<List<LiveBroadcast>> observeBroadcasts() {
        Observable<List<LiveBroadcast>> r =
                ((StatefulRepository) liveBroadcastsRepository).observeLiveStatus()
                    .map(LiveBroadcastMapper.INSTANCE)
                    .doOnNext(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            broadcasts = (List<LiveBroadcast>) o;
                        }
                    });
        return r;
    }

    public Observable<ViewState> observeLiveBroadcastState() {
        // Exposes the state subject of the news repository, the same subject refresh pushes
        // Loading into, so subscribers see each refresh start.
        return ViewUtils.asObservable(((DefaultNewsRepository) newsRepository).stateSubject);
    }

    public Observable<List<NewsInContext>> observeNews() {
        Observable<List<NewsInContext>> news =
                g.z.b0.a(((DefaultNewsRepository) this.newsRepository).newsDao.observeGlobalNews("no_committee"))
                        .distinctUntilChanged()
                        .toObservable();
        Observable<List<NewsInContext>> r = news
                    .doOnNext(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            lastNews = (List<NewsInContext>) o;
                        }
                    });
        return r;
    }

    public void refresh() {
        DefaultNewsRepository repository = (DefaultNewsRepository) this.newsRepository;
        // Loading is emitted before the request starts, so observers switch to the loading state
        // first.
        repository.stateSubject.onNext(ViewState.Loading.INSTANCE);
        // Cancel a still running news request before starting a new one
        Disposable previous = repository.refreshDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // The new request's disposable is stored on the repository so that the next refresh can
        // cancel it; both the success handler and the error handler receive the repository.
        repository.refreshDisposable = g.z.b0.a(repository,
                        g.z.b0.b(((ApiVideoStreamRepository) repository.apiInteractor).api.getNewsList()), null, 1, null)
                .subscribe(new NewsLoadedHandler(repository), new NewsLoadErrorHandler(repository));
        g.z.b0.a(this.liveBroadcastsRepository, null, 1, null);
    }

    /**
     * Turns the live status into the list of currently active broadcasts.
     */
    public static final class LiveBroadcastMapper<T, R> implements Function<T, R> {

        /**
         * Stateless, so one shared instance serves every map call.
         */
        public static final LiveBroadcastMapper INSTANCE = new LiveBroadcastMapper<>();

        @Override
        public Object apply(Object o) {

            ViewState state = (ViewState) o;
            // Any state other than Loaded, such as Loading, maps to an empty list, so the
            // broadcast list empties while loading.
            if (state instanceof ViewState.Loaded) {
                ArrayList<LiveBroadcast> list = new ArrayList<>();
                // The cast assumes that a Loaded state from the live status carries
                // LiveBroadcasts.
                LiveBroadcasts data = (LiveBroadcasts) ((ViewState.Loaded) state).data;
                // The plenary needs only active > 0, with no id check; a null name or image
                // becomes "".
                if (data.getPlenar().getActive() > 0) {
                    String name = data.getPlenar().getName();
                    String image = data.getPlenar().getImage();
                    list.add(new LiveBroadcast(
                            name == null ? "" : name,
                            image == null ? "" : image,
                            NewsSource.PlenarySource.INSTANCE));
                }
                CommitteeLiveBroadcast committee1 = data.getCommittee1();
                // A committee slot is added only when active > 0 and it has a committee id.
                // Entries are added in the order plenary, committee1, committee2, so the list
                // holds zero to three items; for example, an active plenary with only committee2
                // active as a regular committee with id "X" gives [plenary, CommitteeSource("X")].
                if (committee1.getActive() > 0 && committee1.getCommitteeId() != null) {
                    boolean isSpecial = LiveBroadcastKt.isSpecialEvent(data.getCommittee1());
                    NewsSource source;

                    if (isSpecial) {
                        // A special event keeps the whole committee broadcast record; a regular
                        // committee keeps only its id.
                        source = new NewsSource.SpecialEventSource(data.getCommittee1());
                    } else {
                        source = new NewsSource.CommitteeSource(data.getCommittee1().getCommitteeId());
                    }
                    String name = data.getCommittee1().getName();
                    String image = data.getCommittee1().getImage();
                    list.add(new LiveBroadcast(
                            name == null ? "" : name,
                            image == null ? "" : image,
                            source));
                }
                CommitteeLiveBroadcast committee2 = data.getCommittee2();
                if (committee2.getActive() > 0 && committee2.getCommitteeId() != null) {
                    boolean isSpecial = LiveBroadcastKt.isSpecialEvent(data.getCommittee2());
                    NewsSource source;

                    if (isSpecial) {
                        source = new NewsSource.SpecialEventSource(data.getCommittee2());
                    } else {
                        source = new NewsSource.CommitteeSource(data.getCommittee2().getCommitteeId());
                    }
                    String name = data.getCommittee2().getName();
                    String image = data.getCommittee2().getImage();
                    list.add(new LiveBroadcast(
                            name == null ? "" : name,
                            image == null ? "" : image,
                            source));
                }
                return list;
            }
            return CollectionsKt.emptyList();

        }
    }
}
