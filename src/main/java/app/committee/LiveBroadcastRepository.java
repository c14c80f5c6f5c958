/*
 * Holds the live-broadcast status and per-selection stream lists in BehaviorSubjects and keeps
 * them fresh from the API. refreshLiveStatus fetches the status, or a debug URL taken from
 * SharedPreferences, optionally chains fetchStreams for a selection, then publishes Loaded or
 * Error and arms the next refresh through scheduleNextRefresh or a one-minute retry. The pending
 * request and the timer live in refreshDisposable and timerDisposable, and a refresh asked for
 * while a request is in flight is dropped. Foreground events from the process lifecycle pause the
 * timer in background and replay a deferred refresh via pendingRefresh and inBackground.
 */
package app.committee;

import android.content.SharedPreferences;

import app.errors.ErrorHandler;
import app.scroll.ViewUtils;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;

import de.privirel.android.model.api.ActiveInTime;
import de.privirel.android.model.api.CommitteeLiveBroadcast;
import de.privirel.android.model.api.LiveBroadcastKt;
import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.api.VideoStreamInfo;
import de.privirel.android.model.api.VideoStreamSource;
import de.privirel.android.model.api.VideoStreamSources;
import de.privirel.android.utils.ProcessLifecycleObserver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

import shared.util.Extensions;

public final class LiveBroadcastRepository implements CommitteeSelection, StatefulRepository, ErrorHandler {
    /**
     * Every use casts this to ApiVideoStreamRepository, so an injected implementation of any other
     * type fails with ClassCastException on the first fetch.
     */
    public final VideoStreamRepository apiInteractor;
    /**
     * Set only when going to background cancelled a still-pending timer, or when a refresh was
     * due to be scheduled while in background; consumed by the next foreground event.
     */
    public boolean pendingRefresh;
    /**
     * Mirrors the last foreground event; while true, scheduleRefresh records pendingRefresh
     * instead of starting a timer.
     */
    private boolean inBackground;
    /**
     * Non-null and not disposed means a status request is in flight; refreshLiveStatus and
     * observeLiveStatus then start nothing new.
     */
    public Disposable refreshDisposable;
    public final SharedPreferences sharedPreferences;
    /**
     * One-shot timer whose tick starts the next refresh; disposed before any new timer or manual
     * refresh so that no more than one is ever armed.
     */
    public Disposable timerDisposable;
    /**
     * Starts at Idle and then holds the latest Loaded status or Error, replayed to each new
     * subscriber.
     */
    public final BehaviorSubject<ViewState<LiveBroadcasts>> liveStatusSubject;
    public final BehaviorSubject<List<VideoStream>> plenarStreamsSubject;
    /**
     * Stream subjects keyed by committee id, created on first use by getOrCreateStreamSubject so a
     * subscriber and a later fetch share the same subject.
     */
    public final Map<String, BehaviorSubject<List<VideoStream>>> committeeStreams;
    public final BehaviorSubject<List<VideoStream>> specialEventStreamsSubject;
    /**
     * Loading while a status request runs, back to Idle on success or error.
     */
    public final BehaviorSubject<ViewState> loadingStateSubject;

    @Inject
    public LiveBroadcastRepository(VideoStreamRepository videoStreamRepository, SharedPreferences sharedPreferences2) {
        this.apiInteractor = videoStreamRepository;
        this.sharedPreferences = sharedPreferences2;
        BehaviorSubject liveStatus = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        this.liveStatusSubject = liveStatus;
        this.plenarStreamsSubject = BehaviorSubject.create();
        this.committeeStreams = new LinkedHashMap<>();
        this.specialEventStreamsSubject = BehaviorSubject.create();
        BehaviorSubject loadingState = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        this.loadingStateSubject = loadingState;
        // Initial fetch at construction, so status loading begins before anyone subscribes.
        Extensions.refreshLiveStatusDefault(this, null, 1, null);
        // Pause the auto refresh timer in background and refresh once the app is back in foreground
        ProcessLifecycleObserver.Companion.observeForeground().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isForeground) {
                inBackground = !isForeground;
                // Returning to foreground fetches only if a refresh was deferred while in background.
                // Otherwise nothing is fetched here.
                if (isForeground) {
                    // A refresh starts here only when pendingRefresh was set; otherwise returning
                    // to foreground fetches nothing and waits for the next trigger.
                    if (pendingRefresh) {
                        pendingRefresh = false;
                        Extensions.refreshLiveStatusDefault(LiveBroadcastRepository.this, null, 1, null);
                        return;
                    }
                }
                // Only a timer that has not fired yet is cancelled and remembered; if the timer
                // had already fired or none was set, nothing is deferred.
                if (!isForeground) {
                    Disposable timer = timerDisposable;
                    if (timer != null && !timer.isDisposed()) {
                        Disposable runningTimer = timerDisposable;
                        if (runningTimer != null) {
                            runningTimer.dispose();
                        }
                        pendingRefresh = true;
                    }
                }
            }
        });
    }

    public void refreshLiveStatus(final Selection selection) {
        // Cancelled even when this call is skipped below, since an in-flight request re-arms the
        // timer itself when it completes.
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable refresh = this.refreshDisposable;
        // Drops the call while a request is still running, so overlapping refreshes never race to
        // publish status.
        if (refresh == null || refresh.isDisposed()) {
            this.loadingStateSubject.onNext(ViewState.Loading.INSTANCE);
            // A stored "live_broadcast_url" switches the request to the debug endpoint; with no
            // value the regular status endpoint is used.
            String string = this.sharedPreferences.getString("live_broadcast_url", null);
            Single<LiveBroadcasts> request = Extensions.mapExceptionDefault(this,
                    string == null ? ((ApiVideoStreamRepository) this.apiInteractor).api.getLiveBroadcastsStatus()
                            : ((ApiVideoStreamRepository) this.apiInteractor).api.getLiveBroadcastsStatusForDebug(string),
                    null, 1, null).flatMap(new Function<LiveBroadcasts, Single<LiveBroadcasts>>() {
                @Override
                public Single<LiveBroadcasts> apply(LiveBroadcasts broadcasts) {
                    Single<LiveBroadcasts> result;
                    // A null selection fetches status only; otherwise the stream fetch for that
                    // selection runs before the status is emitted, and its failure fails the whole
                    // request.
                    if (selection != null) {
                        result = fetchStreams(broadcasts, selection);
                    } else {
                        result = Single.just(broadcasts);
                    }
                    return result;
                }
            });
            this.refreshDisposable = Extensions.applySchedulers(request).subscribe(new Consumer<LiveBroadcasts>() {
                @Override
                public void accept(LiveBroadcasts broadcasts) {
                    // Status is published before the loading flag resets, so observers never see
                    // Idle while the old status is still shown.
                    liveStatusSubject.onNext(new ViewState.Loaded<>(broadcasts));
                    loadingStateSubject.onNext(ViewState.Idle.INSTANCE);
                    // Next refresh is timed from the moment this result arrives, using the start
                    // and end times in the received status.
                    scheduleNextRefresh(broadcasts, org.threeten.bp.ZonedDateTime.now());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    timber.log.Timber.e(error);
                    liveStatusSubject.onNext(new ViewState.Error(error));
                    loadingStateSubject.onNext(ViewState.Idle.INSTANCE);
                    // Any failure, including a failed stream fetch or a missing stream source
                    // inside fetchStreams, is retried one minute later through scheduleRefresh.
                    scheduleRefresh(1L, TimeUnit.MINUTES);
                }
            });
        }
    }

    @Override
    public <T> Single<T> handleSingle(Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        // Wraps a Single so HTTP failures pass through httpExceptionMapper before reaching
        // subscribers; used for each API call here via mapExceptionDefault.
        return Extensions.mapException(this, single, httpExceptionMapper);
    }

    @Override
    public Throwable handle(Throwable th, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return Extensions.mapThrowable(th, httpExceptionMapper);
    }

    /**
     * Subscribing triggers a refresh unless a Loaded status is already cached or a request is
     * running, so a new subscriber after an Error or at Idle starts a fresh fetch.
     */
    public Observable<ViewState<LiveBroadcasts>> observeLiveStatus() {
        Observable<ViewState<LiveBroadcasts>> observable = this.liveStatusSubject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                if (!(liveStatusSubject.getValue() instanceof ViewState.Loaded)) {
                    Disposable refresh = refreshDisposable;
                    if (refresh == null || refresh.isDisposed()) {
                        Extensions.refreshLiveStatusDefault(LiveBroadcastRepository.this, null, 1, null);
                    }
                }
            }
        });
        return observable;
    }

    /**
     * Empty maps to the plenary subject, Selected to its committee's subject and Cleared to the
     * special-event subject; any other Selection subtype throws NoWhenBranchMatchedException.
     */
    public Observable<List<VideoStream>> observeStreams(Selection selection) {
        Observable streams;
        if (Objects.equals(selection, Selection.Empty.INSTANCE)) {
            streams = this.plenarStreamsSubject;
        } else if (selection instanceof Selection.Selected) {
            streams = getOrCreateStreamSubject(((Selection.Selected) selection).committeeId);
        } else {
            if (!(selection instanceof Selection.Cleared)) {
                throw new NoWhenBranchMatchedException();
            }
            streams = this.specialEventStreamsSubject;
        }
        // Equal lists in a row are suppressed, so a refresh that returns the same streams does not
        // re-emit to observers.
        Observable distinctStreams = streams.distinctUntilChanged();
        return Extensions.applyObservableSchedulers(distinctStreams);
    }

    /**
     * Publishes the stream list for the selection and returns a Single that emits the given
     * liveBroadcasts unchanged. An active broadcast triggers a fetch of its stream sources; an
     * inactive or absent one publishes an empty list at once, so the subject never keeps a stale
     * list.
     */
    public final Single<LiveBroadcasts> fetchStreams(LiveBroadcasts liveBroadcasts, final Selection selection) {
        Single<LiveBroadcasts> result;
        if (Objects.equals(selection, Selection.Empty.INSTANCE)) {
            // An active broadcast must carry a video stream info with a stream source; a missing
            // one throws NullPointerException, which inside refreshLiveStatus's flatMap reaches
            // the error handler.
            if (liveBroadcasts.getPlenar().getActive() > 0) {
                VideoStreamRepository repository = this.apiInteractor;
                VideoStreamInfo videoStreamInfo = liveBroadcasts.getPlenar().getVideoStreamInfo();
                if (videoStreamInfo == null) {
                    throw new NullPointerException();
                }
                String streamSource = videoStreamInfo.getStreamSource();
                if (streamSource == null) {
                    throw new NullPointerException();
                }
                result = Extensions.mapExceptionDefault(this, ((ApiVideoStreamRepository) repository).fetchVideoStreamSources(streamSource), null, 1, null)
                        .doOnSuccess(new StreamSourcesHandler<>(0, this))
                        .doOnError(new StreamErrorHandler<>(0, this))
                        .map(new BroadcastPassthrough<>(0, liveBroadcasts));
            } else {
                this.plenarStreamsSubject.onNext(CollectionsKt.<VideoStream>emptyList());
                result = Single.just(liveBroadcasts);
            }
        } else if (selection instanceof Selection.Selected) {
            // The selected id is checked against committee1 first, then committee2; if neither
            // matches, the committee subject gets an empty list and no fetch is made.
            String committeeId = liveBroadcasts.getCommittee1().getCommitteeId();
            final Selection.Selected selected = (Selection.Selected) selection;
            CommitteeLiveBroadcast committee1;
            if (Objects.equals(committeeId, selected.committeeId)) {
                committee1 = liveBroadcasts.getCommittee1();
            } else if (Objects.equals(liveBroadcasts.getCommittee2().getCommitteeId(), selected.committeeId)) {
                committee1 = liveBroadcasts.getCommittee2();
            } else {
                committee1 = null;
            }
            if (committee1 != null) {
                if (committee1.getActive() > 0) {
                    VideoStreamRepository repository = this.apiInteractor;
                    VideoStreamInfo videoStreamInfo = committee1.getVideoStreamInfo();
                    if (videoStreamInfo == null) {
                        throw new NullPointerException();
                    }
                    String streamSource = videoStreamInfo.getStreamSource();
                    if (streamSource == null) {
                        throw new NullPointerException();
                    }
                    result = Extensions.mapExceptionDefault(this, ((ApiVideoStreamRepository) repository).fetchVideoStreamSources(streamSource), null, 1, null)
                            .doOnSuccess(new Consumer<VideoStreamSources>() {
                                @Override
                                public void accept(VideoStreamSources videoStreamSources) {
                                    // Takes the first source whose type is "http"; for sources
                                    // typed ["hls", "http"] the second one's streams are
                                    // published, and with no such source or null streams an empty
                                    // list is published.
                                    Iterator<VideoStreamSource> iterator = videoStreamSources.component1().iterator();
                                    VideoStreamSource videoStreamSource;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            videoStreamSource = null;
                                            break;
                                        }
                                        VideoStreamSource next = iterator.next();
                                        if (Objects.equals(next.getType(), "http")) {
                                            videoStreamSource = next;
                                            break;
                                        }
                                    }
                                    BehaviorSubject<List<VideoStream>> subject = getOrCreateStreamSubject(selected.committeeId);
                                    List<VideoStream> streams;
                                    if (videoStreamSource == null || (streams = videoStreamSource.getStreams()) == null) {
                                        streams = CollectionsKt.emptyList();
                                    }
                                    subject.onNext(streams);
                                }
                            })
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable error) {
                                    // On failure the committee subject gets an empty list so
                                    // observers drop the previous streams; the error still
                                    // propagates to refreshLiveStatus.
                                    getOrCreateStreamSubject(selected.committeeId).onNext(CollectionsKt.<VideoStream>emptyList());
                                }
                            })
                            .map(new BroadcastPassthrough<>(1, liveBroadcasts));
                } else {
                    getOrCreateStreamSubject(selected.committeeId).onNext(CollectionsKt.<VideoStream>emptyList());
                    result = Single.just(liveBroadcasts);
                }
            } else {
                getOrCreateStreamSubject(selected.committeeId).onNext(CollectionsKt.<VideoStream>emptyList());
                result = Single.just(liveBroadcasts);
            }
        } else {
            if (!(selection instanceof Selection.Cleared)) {
                throw new NoWhenBranchMatchedException();
            }
            CommitteeLiveBroadcast committee1;
            // A special event in committee1 wins over one in committee2; with neither, the
            // special-event subject gets an empty list.
            if (LiveBroadcastKt.isSpecialEvent(liveBroadcasts.getCommittee1())) {
                committee1 = liveBroadcasts.getCommittee1();
            } else if (LiveBroadcastKt.isSpecialEvent(liveBroadcasts.getCommittee2())) {
                committee1 = liveBroadcasts.getCommittee2();
            } else {
                committee1 = null;
            }
            if (committee1 == null) {
                this.specialEventStreamsSubject.onNext(CollectionsKt.<VideoStream>emptyList());
                result = Single.just(liveBroadcasts);
            } else if (committee1.getActive() > 0) {
                VideoStreamRepository repository = this.apiInteractor;
                VideoStreamInfo videoStreamInfo = committee1.getVideoStreamInfo();
                if (videoStreamInfo == null) {
                    throw new NullPointerException();
                }
                String streamSource = videoStreamInfo.getStreamSource();
                if (streamSource == null) {
                    throw new NullPointerException();
                }
                result = Extensions.mapExceptionDefault(this, ((ApiVideoStreamRepository) repository).fetchVideoStreamSources(streamSource), null, 1, null)
                        .doOnSuccess(new StreamSourcesHandler<>(1, this))
                        .doOnError(new StreamErrorHandler<>(1, this))
                        .map(new BroadcastPassthrough<>(2, liveBroadcasts));
            } else {
                this.specialEventStreamsSubject.onNext(CollectionsKt.<VideoStream>emptyList());
                result = Single.just(liveBroadcasts);
            }
        }
        return result;
    }

    /**
     * Synchronized so that concurrent callers asking for the same id receive one shared subject
     * rather than two, one of which would be lost from the map.
     */
    public final synchronized BehaviorSubject<List<VideoStream>> getOrCreateStreamSubject(String str) {
        BehaviorSubject<List<VideoStream>> subject = this.committeeStreams.get(str);
        if (subject == null) {
            subject = BehaviorSubject.create();
            this.committeeStreams.put(str, subject);
        }
        return subject;
    }

    /**
     * Cancels any armed timer, then either arms a single one-shot timer or, in background, only
     * sets pendingRefresh so the foreground observer fetches on return.
     */
    public final void scheduleRefresh(long delay, TimeUnit timeUnit) {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (inBackground) {
            pendingRefresh = true;
            return;
        }
        Observable<Long> timer = Observable.timer(delay, timeUnit);
        this.timerDisposable = Extensions.applyObservableSchedulers(timer).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                Extensions.refreshLiveStatusDefault(LiveBroadcastRepository.this, null, 1, null);
            }
        });
    }

    // Schedules the next refresh at the earliest upcoming start or end of a broadcast,
    // or one step after now while a broadcast without a later end is running.
    public final void scheduleNextRefresh(LiveBroadcasts liveBroadcasts, org.threeten.bp.ZonedDateTime currentTime) {
        // Plenary, committee1 and committee2 each contribute at most one candidate time for the
        // next refresh.
        Iterable iterable = ViewUtils.listOf(new ActiveInTime[]{liveBroadcasts.getPlenar(), liveBroadcasts.getCommittee1(),
                liveBroadcasts.getCommittee2()});
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ActiveInTime time = (ActiveInTime) iterator.next();
            Comparable candidate = null;
            // Active broadcast: its end time if still ahead, otherwise (no end or an end already
            // passed) one minute after now, so a running broadcast is polled every minute.
            if (time.getActive() > 0) {
                if (time.getEndTime() != null) {
                    org.threeten.bp.chrono.ChronoZonedDateTime endTime = time.getEndTime();
                    if (endTime == null) {
                        throw new NullPointerException();
                    }
                    if (endTime.compareTo(currentTime) > 0) {
                        candidate = time.getEndTime();
                    } else {
                        candidate = currentTime.plusMinutes(1L);
                    }
                } else {
                    candidate = currentTime.plusMinutes(1L);
                }
            } else {
                // Inactive broadcast: a future start time is used as is; failing that, a future
                // end time gives now plus one minute; with neither, it adds no candidate.
                boolean startsLater = false;
                if (time.getStartTime() != null) {
                    org.threeten.bp.chrono.ChronoZonedDateTime startTime = time.getStartTime();
                    if (startTime == null) {
                        throw new NullPointerException();
                    }
                    if (startTime.compareTo(currentTime) > 0) {
                        candidate = time.getStartTime();
                        startsLater = true;
                    }
                }
                if (!startsLater && time.getEndTime() != null) {
                    org.threeten.bp.chrono.ChronoZonedDateTime endTime = time.getEndTime();
                    if (endTime == null) {
                        throw new NullPointerException();
                    }
                    if (endTime.compareTo(currentTime) > 0) {
                        candidate = currentTime.plusMinutes(1L);
                    }
                }
            }
            if (candidate != null) {
                list.add(candidate);
            }
        }
        // Earliest candidate wins; with now at 10:00, an active plenary ending 11:30 and
        // committee1 starting 10:20, the refresh falls at 10:20.
        Comparable earliest = null;
        Iterator candidates = list.iterator();
        if (candidates.hasNext()) {
            earliest = (Comparable) candidates.next();
            while (candidates.hasNext()) {
                Comparable next = (Comparable) candidates.next();
                if (earliest.compareTo(next) > 0) {
                    earliest = next;
                }
            }
        }
        org.threeten.bp.ZonedDateTime nextRefresh = (org.threeten.bp.ZonedDateTime) earliest;
        // With no candidate, no timer is armed, and the next refresh comes only from a lifecycle
        // event, a new subscriber or an explicit call.
        if (nextRefresh != null) {
            org.threeten.bp.Duration duration = org.threeten.bp.Duration.between(currentTime, nextRefresh);
            // Each candidate lies after currentTime, so this is never negative; getSeconds drops
            // any fraction, so 10:00 to 10:20 gives 1200.
            long seconds = duration.getSeconds();
            scheduleRefresh(seconds, TimeUnit.SECONDS);
            timber.log.Timber.d("Scheduled live status autorefresh after " + seconds + " seconds", new Object[0]);
        }
    }
}
