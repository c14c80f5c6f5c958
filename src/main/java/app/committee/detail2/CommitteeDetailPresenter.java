/*
 * Backs a committee detail screen: it exposes the committee record, a load state, up to five news
 * items paired with an optional live-stream player, and a URL to play. On creation it asks the
 * live broadcast repository to refresh status for this committee. observeNews combines the news,
 * the available streams and a bandwidth limit, picks one stream URL and switches to that URL's
 * player, releasing the previous URL's player when the choice changes. currentUrl and
 * playbackRequested are shared by observeNews, setPlaybackRequested and onCleared; onCleared
 * releases the current player only if setPlaybackRequested(true) was not the last call to set the
 * flag. stateSubject holds only its initial Idle value until subscribeState is called.
 */
package app.committee.detail2;

import app.base.interactor.TitleViewModelHolder;
import app.committee.AgendasView;
import app.committee.CommitteeRepository;
import app.committee.CommitteeSelection;
import app.committee.CommitteesRepository;
import app.committee.DefaultNewsRepository;
import app.committee.LiveBroadcastRepository;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterMarker;
import app.committee.NotificationScheduler;
import app.committee.ViewState;
import app.news.data.LocalCommittee;
import app.news.data.NewsInContext;
import app.scroll.ViewUtils;

import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.repository.MediaPlayerManager;

import g.z.b0;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommitteeDetailPresenter extends TitleViewModelHolder {
    /**
     * Starts at ViewState.Idle and replays the latest state to each new subscriber, so
     * observeState always emits at once.
     */
    public final BehaviorSubject<ViewState> stateSubject;
    /**
     * Built once from committeeId and reused for both refreshLiveStatus and observeStreams, so
     * both calls use the same query.
     */
    public final CommitteeSelection.Selection.Selected liveBroadcastQuery;
    /**
     * Emits currentUrl whenever setPlaybackRequested(true) runs while a URL is set; it has no
     * replay, so late subscribers miss earlier URLs.
     */
    public final PublishSubject<String> urlSubject;
    public final String committeeId;
    public final CommitteesRepository committeesRepository;
    public final AgendasView newsRepository;
    public final CommitteeSelection liveBroadcastsRepository;
    public final MembersFilterMarker settingsRepository;
    public final MediaPlayerSource mediaPlayerRepository;
    /**
     * These two stay null until observeDetail or observeNews has emitted at least once.
     */
    public LocalCommittee lastDetail;
    public NewsWithLivePlayer lastNews;
    /**
     * URL whose player is currently observed; null when no stream is available.
     * setPlaybackRequested and onCleared both act only when this is non-null.
     */
    public String currentUrl;
    /**
     * While true, onCleared leaves the player for currentUrl unreleased.
     */
    public boolean playbackRequested;

    @Inject
    public CommitteeDetailPresenter(
            @Named("committee_id") String committeeId,
            CommitteesRepository committeesRepository,
            AgendasView newsRepository,
            CommitteeSelection liveBroadcastsRepository,
            MembersFilterMarker settingsRepository,
            MediaPlayerSource mediaPlayerRepository) {
        // Each argument is checked in turn; a null one goes to checkParameterIsNotNull with a null
        // value, which throws and names the parameter.
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        if (committeesRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeesRepository");
            throw null;
        }
        if (newsRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "newsRepository");
            throw null;
        }
        if (liveBroadcastsRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "liveBroadcastsRepository");
            throw null;
        }
        if (settingsRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "settingsRepository");
            throw null;
        }
        if (mediaPlayerRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "mediaPlayerRepository");
            throw null;
        }
        this.committeeId = committeeId;
        this.committeesRepository = committeesRepository;
        this.newsRepository = newsRepository;
        this.liveBroadcastsRepository = liveBroadcastsRepository;
        this.settingsRepository = settingsRepository;
        this.mediaPlayerRepository = mediaPlayerRepository;
        BehaviorSubject<ViewState> behaviorSubject = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.createDefault(State.Idle)");
        this.stateSubject = behaviorSubject;
        this.liveBroadcastQuery = new CommitteeSelection.Selection.Selected(this.committeeId);
        PublishSubject<String> publishSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(publishSubject, "PublishSubject.create()");
        this.urlSubject = publishSubject;
        ((LiveBroadcastRepository) this.liveBroadcastsRepository).refreshLiveStatus(this.liveBroadcastQuery);
    }

    public final void setLastNews(NewsWithLivePlayer newsWithLivePlayer) {
        this.lastNews = newsWithLivePlayer;
    }

    @Override
    public void onCleared() {
        // Subscriptions held in the composite, such as the one added by subscribeState, are
        // disposed before the player is released.
        this.disposables.dispose();
        String str = this.currentUrl;
        // The player is released only when a URL was chosen and playback was not requested; after
        // a playback request it is left open.
        if (str != null && !this.playbackRequested) {
            this.mediaPlayerRepository.release(str);
        }
    }

    public final String getCommitteeId() {
        return this.committeeId;
    }

    public final LocalCommittee getLastDetail() {
        return this.lastDetail;
    }

    public final NewsWithLivePlayer getLastNews() {
        return this.lastNews;
    }

    public final Observable<LocalCommittee> observeDetail() {
        // Each committee emitted is cached in lastDetail before it reaches the subscriber.
        Observable<LocalCommittee> doOnNext = ((CommitteeRepository) this.committeesRepository).observeCommittee(this.committeeId).doOnNext(new Consumer<LocalCommittee>() {
            @Override
            public void accept(LocalCommittee localCommittee) {
                CommitteeDetailPresenter.this.setLastDetail(localCommittee);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnNext, "committeesRepository.obs…nNext { lastDetail = it }");
        return doOnNext;
    }

    public final Observable<String> observeUrl() {
        return this.urlSubject;
    }

    public final Observable<ViewState> observeState() {
        return this.stateSubject;
    }

    public final Observable<NewsWithLivePlayer> observeNews() {
        // Consecutive equal news lists are dropped here, so later steps run only when the list
        // actually changes.
        Observable committeeNews = b0.a(((DefaultNewsRepository) this.newsRepository).newsDao.observeCommitteeNews(this.committeeId)).distinctUntilChanged().toObservable();
        Observable firstNews = committeeNews.map(FirstFiveNews.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(firstNews, "newsRepository.observeCo…teeId).map { it.take(5) }");
        // combineLatest reruns the stream selection whenever the news, the streams or the
        // bandwidth limit emits, once all three have emitted. switchMap drops the player
        // observable for the previous combination, so only the newest selection reaches
        // subscribers.
        Observable newsWithPlayer = Observable.combineLatest(firstNews, ((LiveBroadcastRepository) this.liveBroadcastsRepository).observeStreams(this.liveBroadcastQuery), ((NotificationScheduler) this.settingsRepository).observeStreamBandwidth(), new NewsLiveZipper()).switchMap(new Function<Triple<List<NewsInContext>, List<VideoStream>, Integer>, Observable<NewsWithLivePlayer>>() {
            @Override
            public Observable<NewsWithLivePlayer> apply(Triple<List<NewsInContext>, List<VideoStream>, Integer> triple) {
                List<NewsInContext> news = triple.getFirst();
                List<VideoStream> streams = triple.getSecond();
                int maxBandwidth = triple.getThird().intValue();
                if (!streams.isEmpty()) {
                    // Streams whose bandwidth does not parse as an int are left out here, because
                    // both the comparator and the parseInt below would throw on them.
                    Collection<VideoStream> parsable = new ArrayList<>();
                    Iterator<VideoStream> iterator = streams.iterator();
                    while (iterator.hasNext()) {
                        VideoStream stream = iterator.next();
                        if (StringsKt.toIntOrNull(stream.getBandwidth()) != null) {
                            parsable.add(stream);
                        }
                    }
                    // pick the highest bandwidth that does not exceed the configured limit
                    List<VideoStream> sorted = CollectionsKt.sortedWith(parsable, new BandwidthComparator<VideoStream>());
                    // Scans the sorted list from its end and keeps the first stream within
                    // maxBandwidth. For example, a list ending 1000, 3000 with a limit of 2000
                    // skips 3000 and picks 1000.
                    ListIterator<VideoStream> reverse = sorted.listIterator(sorted.size());
                    VideoStream selected = null;
                    while (reverse.hasPrevious()) {
                        VideoStream candidate = reverse.previous();
                        if (Integer.parseInt(candidate.getBandwidth()) <= maxBandwidth) {
                            selected = candidate;
                            break;
                        }
                    }
                    // If no parsable stream fits the limit, the first stream in the original
                    // unfiltered list is used. That stream may exceed the limit: a single 3000
                    // stream with a limit of 2000 is still chosen.
                    String url = selected != null ? selected.getUrl() : null;
                    if (url == null) {
                        VideoStream fallback = (VideoStream) CollectionsKt.firstOrNull(streams);
                        url = fallback != null ? fallback.getUrl() : null;
                    }
                    // The old player is released only when the chosen URL differs. A re-emission
                    // that selects the same URL keeps the existing player.
                    if (!Intrinsics.areEqual(url, CommitteeDetailPresenter.this.currentUrl)) {
                        String previousUrl = CommitteeDetailPresenter.this.currentUrl;
                        if (previousUrl != null) {
                            CommitteeDetailPresenter.this.mediaPlayerRepository.release(previousUrl);
                        }
                    }
                    CommitteeDetailPresenter.this.currentUrl = url;
                    if (url == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Every player emitted for this URL is paired with the same news list until
                    // the next combination arrives and switchMap replaces this observable.
                    return CommitteeDetailPresenter.this.mediaPlayerRepository.observePlayer(url, false).map(new PlayerSelectedMapper(CommitteeDetailPresenter.this, news));
                }
                // Without any streams, the previous player is released and currentUrl is cleared,
                // so onCleared and setPlaybackRequested have nothing to act on. The news is then
                // emitted with a null player.
                String previousUrl = CommitteeDetailPresenter.this.currentUrl;
                if (previousUrl != null) {
                    CommitteeDetailPresenter.this.mediaPlayerRepository.release(previousUrl);
                }
                CommitteeDetailPresenter.this.currentUrl = null;
                CommitteeDetailPresenter.this.onMediaPlayerChanged(null);
                return Observable.just(new NewsWithLivePlayer(news, null));
            }
        }).doOnNext(new Consumer<NewsWithLivePlayer>() {
            @Override
            public void accept(NewsWithLivePlayer newsWithLivePlayer) {
                CommitteeDetailPresenter.this.setLastNews(newsWithLivePlayer);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(newsWithPlayer, "Observables.combineLates…oOnNext { lastNews = it }");
        return b0.b(newsWithPlayer);
    }

    public final void subscribeState() {
        CompositeDisposable compositeDisposable = getDisposables();
        // Each loadCommittee state is pushed into stateSubject. Every call to subscribeState
        // starts a separate load subscription.
        Disposable subscription = ((CommitteeRepository) this.committeesRepository).loadCommittee(this.committeeId).subscribe(new Consumer<ViewState>() {
            @Override
            public void accept(ViewState viewState) {
                CommitteeDetailPresenter.this.stateSubject.onNext(viewState);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "committeesRepository.fet….onNext(it)\n            }");
        ViewUtils.a(compositeDisposable, subscription);
    }

    public final void setLastDetail(LocalCommittee localCommittee) {
        this.lastDetail = localCommittee;
    }

    public final void setPlaybackRequested(boolean z) {
        // A true value with a current URL sets the flag and emits that URL. A true value without a
        // URL does nothing, not even set the flag. A false value only clears the flag and emits
        // nothing.
        if (z) {
            String str = this.currentUrl;
            if (str != null) {
                this.playbackRequested = true;
                this.urlSubject.onNext(str);
            }
        } else {
            this.playbackRequested = false;
        }
    }

    public final void onMediaPlayerChanged(MediaPlayerManager mediaPlayerManager) {
    }
}
