/*
 * Backs the live agenda screen. The constructor starts the first loads and an auto-update that
 * restarts whenever live status, display mode or foreground state changes. The observe methods
 * give the view merged loading states, the chosen stream player and the running agenda.
 * observeStreams writes currentUrl and player and releases the player of any URL it leaves;
 * requestPlayback and onCleared read the same currentUrl, so a stream must be chosen before
 * playback can be requested. The three subjects carry view input (audio-only, display mode) in and
 * requested URLs out.
 */
package app.livestream;

import app.base.interactor.TitleViewModelHolder;
import app.committee.AgendasPresenter;
import app.committee.AgendasView;
import app.committee.CommitteeSelection;
import app.committee.LiveBroadcastRepository;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterMarker;
import app.committee.NewsDetailRepository;
import app.committee.NotificationScheduler;
import app.committee.Presenter;
import app.committee.ScheduleAction;
import app.committee.ReminderStatus;
import app.committee.SchedulerMarker;
import app.committee.SpeakersRepository;
import app.committee.ViewState;
import app.errors.ErrorCodeException;
import app.errors.FallbackException;
import app.errors.NetworkException;
import app.errors.SilentException;
import app.news.data.AgendaWithSessions;
import app.news.data.LocalAgenda;
import app.news.data.LocalSpeaker;
import app.scroll.Optional;
import app.scroll.ViewUtils;

import common.rx.RxExtensions;

import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.repository.MediaPlayerManager;
import de.privirel.android.utils.ProcessLifecycleObserver;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * View model for the live agenda screen. It loads live broadcasts and agendas on creation,
 * refreshes on a 30 second timer while the melmenia is live, chooses a stream URL by bandwidth, and
 * merges the loading states of three repositories.
 */
public final class LiveAgendaPresenter extends TitleViewModelHolder {

    /**
     * Last player wrapper for the stream; observeStreams sets it to null when the stream list is
     * empty.
     */
    public AVMediaPlayerManager player;
    /**
     * URL whose player is currently held; observeStreams replaces it and releases the old one,
     * requestPlayback publishes it, and onCleared releases it unless playback was requested.
     */
    public String currentUrl;
    /**
     * True after requestPlayback(true) published currentUrl; while it is set, onCleared does not
     * release that URL's player.
     */
    public boolean playbackRequested;
    /**
     * Passed to observePlayer each time observeStreams selects a URL, so a change takes effect
     * only on the next stream selection.
     */
    public boolean playWhenReady;

    /**
     * The injected objects are held under interface types and cast to concrete types such as
     * LiveBroadcastRepository where used, so an object of another type fails with
     * ClassCastException on first use, already in the constructor.
     */
    public final CommitteeSelection liveBroadcastsRepository;
    public final MembersFilterMarker settingsRepository;
    public final MediaPlayerSource mediaPlayerRepository;
    public final Presenter agendasRepository;
    public final SchedulerMarker speakersRepository;
    public final AgendasView newsRepository;

    /**
     * Starts at false; updateAudioOnly emits only on a real change, and observeStreams reselects
     * the stream on each emission.
     */
    public final BehaviorSubject<Boolean> audioOnlySubject;
    /**
     * Carries URLs published by requestPlayback; as a PublishSubject it does not replay, so only
     * subscribers present at that moment receive a URL.
     */
    public final PublishSubject<String> urlSubject;
    /**
     * Starts at SESSIONS so the auto-update and the running agenda have a mode before the view
     * sets one.
     */
    public final BehaviorSubject<AgendaDisplayMode> agendaDisplayModeSubject;

    @Inject
    public LiveAgendaPresenter(CommitteeSelection liveBroadcastsRepository, MembersFilterMarker settingsRepository, MediaPlayerSource mediaPlayerRepository, Presenter agendasRepository, SchedulerMarker speakersRepository, AgendasView newsRepository) {
        super();
        this.liveBroadcastsRepository = liveBroadcastsRepository;
        this.settingsRepository = settingsRepository;
        this.mediaPlayerRepository = mediaPlayerRepository;
        this.agendasRepository = agendasRepository;
        this.speakersRepository = speakersRepository;
        this.newsRepository = newsRepository;
        this.audioOnlySubject = BehaviorSubject.createDefault(false);
        this.urlSubject = PublishSubject.create();
        this.agendaDisplayModeSubject = BehaviorSubject.createDefault(AgendaDisplayMode.SESSIONS);
        ((LiveBroadcastRepository) this.liveBroadcastsRepository).refreshLiveStatus(CommitteeSelection.Selection.Empty.INSTANCE);
        ((AgendasPresenter) this.agendasRepository).loadAgendas();
        CompositeDisposable compositeDisposable = this.getDisposables();

        Observable liveStatus = ((LiveBroadcastRepository) this.liveBroadcastsRepository).observeLiveStatus();
        Observable<AgendaDisplayMode> displayModes = this.observeAgendaDisplayMode();
        Observable appInForegroundChanges = ProcessLifecycleObserver.Companion.observeAppInForeground().distinctUntilChanged();
        // combineLatest emits only after all three sources have emitted once, then on every change
        // of any of them, as a Triple of active flag, mode and foreground flag built by
        // RunningAgendaCombiner.
        Observable combined = Observable.combineLatest(liveStatus, displayModes, appInForegroundChanges, new RunningAgendaCombiner());

        // While the melmenia is live and the app is in the foreground, run an update every 30 seconds.
        Disposable autoUpdate = RxExtensions.applySchedulers(combined).distinctUntilChanged().switchMap(new Function() {
            @Override
            public Object apply(Object value) {
                Triple triple = (Triple) value;
                boolean melmeniaActive = (Boolean) triple.getFirst();
                AgendaDisplayMode displayMode = (AgendaDisplayMode) triple.getSecond();
                Boolean appInForeground = (Boolean) triple.getThird();
                if (melmeniaActive) {
                    if (appInForeground) {
                        // interval(0, 30) fires the first tick at once, then every 30 seconds;
                        // each tick goes to an EventConsumer built with this presenter and the
                        // mode from the Triple, and switchMap disposes the old interval whenever
                        // the Triple changes.
                        Observable<Long> ticks = Observable.interval(0L, 30L, TimeUnit.SECONDS).doOnNext(new EventConsumer<>(LiveAgendaPresenter.this, displayMode));
                        return RxExtensions.applySchedulers(ticks);
                    }
                }

                // An inactive melmenia or a backgrounded app yields an empty stream, which stops the
                // ticks until the next change.
                return Observable.empty();
            }
        }).subscribe(AutoUpdateLogger.INSTANCE);
        // Registering the subscription lets onCleared stop the ticks by clearing the disposables.
        ViewUtils.addDisposable(compositeDisposable, autoUpdate);
        ((NewsDetailRepository) this.newsRepository).clearNews();
    }

    /**
     * Static accessors through which the anonymous functions in observeRunningAgenda and
     * scheduleNotification reach the repositories.
     */
    public static final Presenter getAgendasRepository(LiveAgendaPresenter presenter) {
        return presenter.agendasRepository;
    }

    public static final SchedulerMarker getSpeakersRepository(LiveAgendaPresenter presenter) {
        return presenter.speakersRepository;
    }

    public static final MembersFilterMarker getSettingsRepository(LiveAgendaPresenter presenter) {
        return presenter.settingsRepository;
    }

    /**
     * Used by observeStreams to record the selected URL, including null when the list is empty or
     * no URL was found.
     */
    public static final void setCurrentUrl(LiveAgendaPresenter presenter, String url) {
        presenter.currentUrl = url;
    }

    @Override
    public void onCleared() {
        // Clearing first stops the auto-update ticks and the other registered subscriptions before
        // the player is released.
        this.disposables.clear();
        String url = this.currentUrl;
        // A URL handed out through requestPlayback is not released here; otherwise the player for
        // the current URL is released.
        if (url != null && !this.playbackRequested) {
            this.mediaPlayerRepository.release(url);
        }
    }

    public final AVMediaPlayerManager getPlayer() {
        return this.player;
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public final void setPlayWhenReady(boolean value) {
        this.playWhenReady = value;
    }

    public final Observable<AgendaDisplayMode> observeAgendaDisplayMode() {
        // distinctUntilChanged keeps repeated setDisplayMode calls with the same mode from
        // restarting the auto-update or the running agenda stream.
        return this.agendaDisplayModeSubject.distinctUntilChanged();
    }

    public final Observable<String> observeUrls() {
        return this.urlSubject;
    }

    public final Observable<ViewState> observeLoadingStates() {
        // The live broadcast and speaker states are deduplicated after cleanStates, so
        // combineStates runs only on real changes; agenda states come from observeLoadingState
        // unchanged.
        Observable liveBroadcastStates = ViewUtils.cleanStates(((LiveBroadcastRepository) this.liveBroadcastsRepository).loadingStateSubject).distinctUntilChanged();
        Observable agendaStates = ((AgendasPresenter) this.agendasRepository).observeLoadingState();
        Observable speakerStates = ViewUtils.cleanStates(((SpeakersRepository) this.speakersRepository).stateSubject).distinctUntilChanged();
        // Emits nothing until each of the three repositories has reported a state; after that
        // every change recomputes the merged state, and the final distinctUntilChanged drops
        // repeats such as Loading followed by Loading.
        Observable combined = Observable.combineLatest(liveBroadcastStates, agendaStates, speakerStates, new Function3() {
            @Override
            public final Object apply(Object first, Object second, Object third) {
                ViewState speakers = (ViewState) third;
                ViewState agendas = (ViewState) second;
                ViewState liveBroadcasts = (ViewState) first;
                // The order of the states does not change the result, since each pass in
                // combineStates looks for any match.
                return LiveAgendaPresenter.this.combineStates(ViewUtils.listOf(new ViewState[]{liveBroadcasts, agendas, speakers}));
            }
        });
        return combined.distinctUntilChanged();
    }

    public final Observable<Optional<AVMediaPlayerManager>> observeStreams() {
        Observable streams = ((LiveBroadcastRepository) this.liveBroadcastsRepository).observeStreams(CommitteeSelection.Selection.Empty.INSTANCE);
        Observable bandwidths = ((NotificationScheduler) this.settingsRepository).observeStreamBandwidth();
        Observable<Boolean> audioOnlyChanges = this.audioOnlySubject.distinctUntilChanged();
        // After distinctUntilChanged, switchMap drops the previous player stream whenever the
        // streams, the bandwidth or the audio flag changes.
        Observable combined = Observable.combineLatest(streams, bandwidths, audioOnlyChanges, new StreamCombiner());
        Observable result = RxExtensions.applySchedulers(combined).distinctUntilChanged().switchMap(new Function() {
            @Override
            public Object apply(Object value) {
                Triple triple = (Triple) value;
                List streamList = (List) triple.getFirst();
                int maxBandwidth = ((Number) triple.getSecond()).intValue();
                Boolean audioOnly = (Boolean) triple.getThird();
                // A non-empty list goes through selection; an empty one releases the old player
                // and emits an empty Optional further down.
                if (!streamList.isEmpty()) {
                    // Only streams with a numeric bandwidth take part in the selection.
                    Collection numericStreams = new ArrayList<>();
                    Iterator iterator = streamList.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // A stream whose bandwidth text is not an integer is left out of the
                        // selection but can still be chosen by the first-stream fallback.
                        if (StringsKt.toIntOrNull(((VideoStream) element).getBandwidth()) != null) {
                            numericStreams.add(element);
                        }
                    }

                    // BandwidthComparator decides the order; the bandwidth walk below starts from
                    // the last element.
                    List sorted = CollectionsKt.sortedWith(numericStreams, new BandwidthComparator());
                    VideoStream stream;
                    if (!audioOnly) {
                        // Highest bandwidth that does not exceed the preferred one.
                        stream = null;
                        // Walks from the end and takes the first stream whose bandwidth is at most
                        // maxBandwidth; e.g. with bandwidths 800 and 1500 and maxBandwidth 1000
                        // only 800 passes, and with maxBandwidth 500 none does, leaving stream
                        // null.
                        ListIterator reverseIterator = sorted.listIterator(sorted.size());
                        while (reverseIterator.hasPrevious()) {
                            VideoStream candidate = (VideoStream) reverseIterator.previous();
                            if (Integer.parseInt(candidate.getBandwidth()) <= maxBandwidth) {
                                stream = candidate;
                                break;
                            }
                        }
                    } else {
                        // In audio-only mode the bandwidth limit is ignored and the first element
                        // of the sorted list is used.
                        stream = (VideoStream) CollectionsKt.firstOrNull(sorted);
                    }

                    String url;
                    if (stream != null) {
                        url = stream.getUrl();
                    } else {
                        url = null;
                    }

                    // No match, or a matched stream without a URL, falls back to the first stream
                    // of the unfiltered list, so a stream with a non-numeric bandwidth can still
                    // be played this way.
                    if (url == null) {
                        VideoStream firstStream = (VideoStream) CollectionsKt.firstOrNull(streamList);
                        if (firstStream != null) {
                            url = firstStream.getUrl();
                        } else {
                            url = null;
                        }
                    }

                    // Releasing only on a real change keeps the current player when the same URL
                    // is selected again, e.g. when a new bandwidth setting still picks the same
                    // stream.
                    if (!Objects.equals(url, LiveAgendaPresenter.this.currentUrl)) {
                        String previousUrl = LiveAgendaPresenter.this.currentUrl;
                        if (previousUrl != null) {
                            LiveAgendaPresenter.this.mediaPlayerRepository.release(previousUrl);
                        }
                    }

                    // currentUrl is updated before the null check, so it reads null if the
                    // exception below is thrown.
                    setCurrentUrl(LiveAgendaPresenter.this, url);
                    if (url == null) {
                        // Reached only when both the chosen stream and the first stream lack a
                        // URL; the exception ends the returned stream with an error through
                        // switchMap.
                        throw new NullPointerException();
                    }

                    // playWhenReady is read once here; MediaPlayerMapper receives this presenter
                    // and the audio-only flag for each player the repository emits.
                    return LiveAgendaPresenter.this.mediaPlayerRepository.observePlayer(url, LiveAgendaPresenter.this.getPlayWhenReady()).map(new MediaPlayerMapper<>(LiveAgendaPresenter.this, audioOnly));
                }

                // Empty list: the previous player is released and currentUrl and player are both
                // cleared, so onCleared has nothing left to release.
                String previousUrl = LiveAgendaPresenter.this.currentUrl;
                if (previousUrl != null) {
                    LiveAgendaPresenter.this.mediaPlayerRepository.release(previousUrl);
                }

                setCurrentUrl(LiveAgendaPresenter.this, null);
                LiveAgendaPresenter.this.setPlayer(null);
                return Observable.just(Optional.Companion.empty());
            }
        });
        return result;
    }

    public final Observable<RunningAgenda> observeRunningAgenda() {
        // Idle states are filtered out, and each remaining state replaces the previous inner
        // stream through switchMap.
        Observable result = ((LiveBroadcastRepository) this.liveBroadcastsRepository).observeLiveStatus().filter(LoadedStateFilter.INSTANCE).switchMap(new Function() {
            @Override
            public Object apply(Object value) {
                ViewState state = (ViewState) value;
                Observable agendaUpdates;
                if (state instanceof ViewState.Loaded) {
                    boolean melmeniaActive;
                    // The melmenia counts as live when its active count is above zero.
                    if (((LiveBroadcasts) ((ViewState.Loaded) state).data).getPlenar().getActive() > 0) {
                        melmeniaActive = true;
                    } else {
                        melmeniaActive = false;
                    }

                    // The time is taken once per live state, so the same instant feeds
                    // observeCurrentSession and LiveStateCombiner until the next state arrives.
                    ZonedDateTime currentTime = ZonedDateTime.now();
                    Presenter agendas = getAgendasRepository(LiveAgendaPresenter.this);
                    Observable currentSession = ((AgendasPresenter) agendas).observeCurrentSession(melmeniaActive, currentTime);
                    // Speakers come from the DAO as a Flowable and are deduplicated and converted
                    // to an Observable so they can join combineLatest.
                    Observable speakers = RxExtensions.applyFlowableSchedulers(((SpeakersRepository) getSpeakersRepository(LiveAgendaPresenter.this)).speakersDao.observeSpeakers()).distinctUntilChanged().toObservable();
                    // Nothing is emitted until the session, speakers, display mode and schedule
                    // state have each emitted once; LiveStateCombiner gets the state, time and
                    // active flag captured above.
                    Observable combined = Observable.combineLatest(currentSession, speakers, LiveAgendaPresenter.this.observeAgendaDisplayMode(), ((NotificationScheduler) getSettingsRepository(LiveAgendaPresenter.this)).observeScheduleState(), new LiveStateCombiner(state, currentTime, melmeniaActive));
                    agendaUpdates = RxExtensions.applySchedulers(combined);
                } else {
                    // Loading, Error or any other state that is not Loaded yields one fixed
                    // RunningAgenda: not running, with no agenda or speakers, in SPEAKRES mode and
                    // with reminders DISABLED.
                    agendaUpdates = Observable.just(new RunningAgenda(false, null, null, AgendaDisplayMode.SPEAKRES, ReminderStatus.DISABLED));
                }

                return agendaUpdates;
            }
        });
        return result;
    }

    /**
     * Repeats the constructor's live status and agenda loads and also loads speakers, which the
     * constructor does not do.
     */
    public final void reset() {
        ((LiveBroadcastRepository) this.liveBroadcastsRepository).refreshLiveStatus(CommitteeSelection.Selection.Empty.INSTANCE);
        ((AgendasPresenter) this.agendasRepository).loadAgendas();
        ((SpeakersRepository) this.speakersRepository).loadSpeakers();
    }

    public final void setPlayer(AVMediaPlayerManager player) {
        this.player = player;
    }

    public final void updateAudioOnly(boolean audioOnly) {
        // Emits only when the value differs from the subject's current one, so an unchanged flag
        // does not trigger a new stream selection.
        if (!Objects.equals(Boolean.valueOf(audioOnly), this.audioOnlySubject.getValue())) {
            this.audioOnlySubject.onNext(audioOnly);
        }
    }

    public final void requestPlayback(boolean requested) {
        if (requested) {
            // With no selected URL a request does nothing and playbackRequested keeps its old
            // value; with one, the flag is set before the URL is published, so onCleared will not
            // release it.
            String url = this.currentUrl;
            if (url != null) {
                this.playbackRequested = true;
                this.urlSubject.onNext(url);
            }
        } else {
            // Clearing the flag lets onCleared release the current URL's player again.
            this.playbackRequested = false;
        }
    }

    public final void setDisplayMode(AgendaDisplayMode displayMode) {
        // Repeated modes are filtered by observeAgendaDisplayMode, not here.
        this.agendaDisplayModeSubject.onNext(displayMode);
    }

    public final Completable scheduleNotification(final LocalAgenda agenda) {
        // Takes only the first preferred notification time; firstOrError fails the Completable if
        // the source completes without a value.
        Single<Optional<Integer>> preferredTime = ((NotificationScheduler) this.settingsRepository).observePreferredNotificationTime().firstOrError();
        // Exceptions thrown inside doOnSuccess become the Completable's error, and ignoreElement
        // drops the value, so callers see only completion or failure.
        Completable completable = RxExtensions.applySingleSchedulers(preferredTime).doOnSuccess(new Consumer<Optional<Integer>>() {
            @Override
            public void accept(Optional<Integer> preference) throws Exception {
                // A missing preference fails with SyncException before any time is compared.
                if (!preference.hasData) {
                    throw new SyncException();
                }

                ZonedDateTime now = ZonedDateTime.now();
                ZonedDateTime startTime = agenda.startTime;
                Integer minutesBefore = preference.data;
                if (minutesBefore == null) {
                    throw new NullPointerException();
                }

                // Too late to remind before the agenda starts.
                if (now.compareTo(startTime.minusMinutes(minutesBefore.intValue())) >= 0) {
                    // E.g. a start of 10:00 with 15 minutes gives 09:45; at 09:45 or later
                    // DataException is thrown and nothing is scheduled.
                    throw new DataException();
                }

                MembersFilterMarker settings = getSettingsRepository(LiveAgendaPresenter.this);
                ZonedDateTime start = agenda.startTime;
                NotificationScheduler scheduler = (NotificationScheduler) settings;
                if (start != null) {
                    // The preference is read again and passed with the start time to
                    // ScheduleAction, in a separate subscription that is not tied to the returned
                    // Completable or to the disposables.
                    Single<Optional<Integer>> notificationTime = scheduler.observePreferredNotificationTime().firstOrError();
                    RxExtensions.applySingleSchedulers(notificationTime).subscribe(new ScheduleAction(scheduler, start));
                } else {
                    // Without a start time, the scheduler's pending notification is cancelled
                    // instead.
                    scheduler.cancelNotification();
                }
            }
        }).ignoreElement();
        return completable;
    }

    /**
     * Folds the states into one, checking error kinds in priority order and loading last; e.g.
     * [Loading, Error(SilentException), Idle] gives Error(SilentException), [Loading, Idle] gives
     * Loading, and an empty list or one holding only Idle or Loaded states gives Idle. Each
     * resulting Error carries a new exception rather than the original one.
     */
    public final ViewState combineStates(List<? extends ViewState> states) {
        // Errors win over loading in this order: network, fallback, silent, any other error.
        boolean hasNetworkError = false;
        for (ViewState state : states) {
            if (state instanceof ViewState.Error && ((ViewState.Error) state).error instanceof NetworkException) {
                hasNetworkError = true;
                break;
            }
        }

        ViewState result;
        if (hasNetworkError) {
            result = new ViewState.Error(new NetworkException());
        } else {
            boolean hasFallbackError = false;
            for (ViewState state : states) {
                if (state instanceof ViewState.Error && ((ViewState.Error) state).error instanceof FallbackException) {
                    hasFallbackError = true;
                    break;
                }
            }

            if (hasFallbackError) {
                result = new ViewState.Error(new FallbackException());
            } else {
                boolean hasSilentError = false;
                for (ViewState state : states) {
                    if (state instanceof ViewState.Error && ((ViewState.Error) state).error instanceof SilentException) {
                        hasSilentError = true;
                        break;
                    }
                }

                if (hasSilentError) {
                    result = new ViewState.Error(new SilentException());
                } else {
                    boolean hasError = false;
                    for (ViewState state : states) {
                        if (state instanceof ViewState.Error) {
                            hasError = true;
                            break;
                        }
                    }

                    if (hasError) {
                        // Any error that is none of the three kinds above becomes
                        // ErrorCodeException with code 0.
                        result = new ViewState.Error(new ErrorCodeException(0));
                    } else {
                        boolean isLoading = false;
                        for (ViewState state : states) {
                            // Loading is matched by equality with its singleton, so Loaded states
                            // never count as loading.
                            if (Objects.equals(state, ViewState.Loading.INSTANCE)) {
                                isLoading = true;
                                break;
                            }
                        }

                        result = isLoading ? ViewState.Loading.INSTANCE : ViewState.Idle.INSTANCE;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Pairs a player manager with the audio-only flag it was created for; equals compares both
     * fields by value.
     */
    public static final class AVMediaPlayerManager {
        public final MediaPlayerManager manager;
        public final boolean audioOnly;

        public AVMediaPlayerManager(MediaPlayerManager manager, boolean audioOnly) {
            this.manager = manager;
            this.audioOnly = audioOnly;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AVMediaPlayerManager) {
                    AVMediaPlayerManager config = (AVMediaPlayerManager) other;
                    if (Objects.equals(this.manager, config.manager) && this.audioOnly == config.audioOnly) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            MediaPlayerManager manager = this.manager;
            // The hash is managerHash * 31 + flag; e.g. a manager hash of 7 with audioOnly true
            // gives 218, and a null manager counts as 0.
            int result = (manager != null ? manager.hashCode() : 0) * 31;
            int audio = this.audioOnly ? 1 : 0;
            return result + audio;
        }

        @Override
        public String toString() {
            return "AVMediaPlayerManager(manager=" + this.manager + ", audioOnly=" + this.audioOnly + ")";
        }
    }

    /**
     * Chooses whether the agenda view shows sessions or speakers.
     */
    public enum AgendaDisplayMode {
        SESSIONS,
        SPEAKRES
    }

    /**
     * Snapshot of the running agenda for the view; equals compares all five fields, so two
     * identical snapshots are equal.
     */
    public static final class RunningAgenda {
        public final boolean currentIsRunning;
        public final AgendaWithSessions agenda;
        public final List<LocalSpeaker> speakers;
        public final AgendaDisplayMode displayMode;
        public final ReminderStatus notificationStatus;

        public RunningAgenda(boolean currentIsRunning, AgendaWithSessions agenda, List<LocalSpeaker> speakers, AgendaDisplayMode displayMode, ReminderStatus notificationStatus) {
            this.currentIsRunning = currentIsRunning;
            this.agenda = agenda;
            this.speakers = speakers;
            this.displayMode = displayMode;
            this.notificationStatus = notificationStatus;
        }

        public final ReminderStatus getNotificationStatus() {
            return this.notificationStatus;
        }

        public final List<LocalSpeaker> getSpeakers() {
            return this.speakers;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RunningAgenda) {
                    RunningAgenda running = (RunningAgenda) other;
                    if (this.currentIsRunning == running.currentIsRunning && Objects.equals(this.agenda, running.agenda) && Objects.equals(this.speakers, running.speakers) && Objects.equals(this.displayMode, running.displayMode)
                            && Objects.equals(this.notificationStatus, running.notificationStatus)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier chain over the five fields in declaration order, with null fields
            // counting as 0, covering the same fields that equals compares.
            int result = (this.currentIsRunning ? 1 : 0) * 31;
            AgendaWithSessions agenda = this.agenda;
            result = (result + (agenda != null ? agenda.hashCode() : 0)) * 31;
            List<LocalSpeaker> speakers = this.speakers;
            result = (result + (speakers != null ? speakers.hashCode() : 0)) * 31;
            AgendaDisplayMode displayMode = this.displayMode;
            result = (result + (displayMode != null ? displayMode.hashCode() : 0)) * 31;
            ReminderStatus notificationStatus = this.notificationStatus;
            return result + (notificationStatus != null ? notificationStatus.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RunningAgenda(currentIsRunning=" + this.currentIsRunning + ", agenda=" + this.agenda + ", speakers=" + this.speakers + ", displayMode=" + this.displayMode + ", notificationStatus=" + this.notificationStatus + ")";
        }
    }
}
