/*
 * Fetches agendas from the API, converts each agenda and its sessions to local models, and stores
 * them through the DAO, reporting progress on a BehaviorSubject of ViewState. loadAgendas cancels
 * any earlier fetch and pushes Loading. On success it writes the whole map in one insert and then
 * pushes Idle; on failure it pushes Error, so the subject itself never terminates.
 * observeCurrentSession reads only from the DAO and picks the first stored agenda for a given
 * time. toAgendaModel and toSessionModel are the per-agenda and per-session mapping steps that
 * loadAgendas uses.
 */
package app.committee;

import de.privirel.android.model.api.Agenda;
import de.privirel.android.model.api.Agendas;
import de.privirel.android.model.api.Session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;
import retrofit2.HttpException;

import app.scroll.Optional;
import app.scroll.ViewUtils;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;
import app.news.data.AgendaDao;
import app.news.data.AgendaWithSessions;
import app.news.data.LocalAgenda;
import app.news.data.LocalSession;
import app.news.data.SessionState;
import app.errors.ErrorHandler;

/**
 * Loads melmenia agendas from the API into AgendaDao and finds the agenda for a given time.
 */
public final class AgendasPresenter implements AgendasLoader, ErrorHandler {
    /**
     * Subscription of the latest loadAgendas call, null until the first call; each call disposes
     * it before replacing it.
     */
    public Disposable disposable;
    public final VideoStreamRepository apiInteractor;
    public final AgendaDao agendasDao;
    /**
     * Starts at Idle, so a new subscriber immediately receives the current state.
     */
    public final BehaviorSubject<ViewState> loadingState;

    @Inject
    public AgendasPresenter(VideoStreamRepository apiInteractor, AgendaDao agendasDao) {
        this.apiInteractor = apiInteractor;
        this.agendasDao = agendasDao;
        loadingState = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
    }

    public Observable<ViewState> observeLoadingState() {
        // Repeats are dropped: Idle and Loading are singletons, and two Error values are equal
        // when they wrap equal throwables.
        return ViewUtils.asObservable(loadingState).distinctUntilChanged();
    }

    @Override
    public <T> Single<T> handleSingle(Single<T> single,
            Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(this, single, httpExceptionMapper);
    }

    @Override
    public Throwable handle(Throwable err,
            Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(err, httpExceptionMapper);
    }

    /**
     * Load agendas and store them via the {@link AgendaDao}.
     */
    public void loadAgendas() {
        // Disposing the earlier subscription first stops an older, slower response from writing to
        // the DAO or changing the state after this load has started.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        loadingState.onNext(ViewState.Loading.INSTANCE);

        this.disposable = g.z.b0.a(this,
                g.z.b0.b(((ApiVideoStreamRepository) apiInteractor).api.getMelmeniaAgendas()), null, 1, null)
                .subscribe(new Consumer<Agendas>() {
                    @Override
                    public void accept(Agendas agendas) {
                        // The LinkedHashMap keeps agendas in API order for the insert; each
                        // agenda's session list starts empty and is filled right after.
                        Map<LocalAgenda, List<LocalSession>> agendasWithSessions = new LinkedHashMap<>();
                        for (Agenda agenda : agendas.getAgendas()) {
                            LocalAgenda agendaModel = toAgendaModel(agenda);
                            agendasWithSessions.put(agendaModel, new ArrayList<>());
                            for (Session session : agenda.getSessions()) {
                                List<LocalSession> sessions = agendasWithSessions.get(agendaModel);
                                if (sessions != null) {
                                    sessions.add(toSessionModel(session));
                                }
                            }
                        }

                        // All agendas go to the DAO in a single call, and Idle is published only
                        // after that call returns.
                        agendasDao.insertAgendas(agendasWithSessions);
                        loadingState.onNext(ViewState.Idle.INSTANCE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The error is published as a value, not rethrown, so later loadAgendas
                        // calls can still push states to the same subject.
                        loadingState.onNext(new ViewState.Error(e));
                    }
                });
    }

    /**
     * Returns an {@link Observable} which emits the first agenda found for [currentTime], or an
     * absent {@link Optional} if none is found.
     *
     * @param isLive Does the transmission broadcast something live? Selects the query used.
     * @param currentTime The current time used for querying.
     * @return Observable emitting the found agenda with its sessions.
     */
    public Observable<Optional<AgendaWithSessions>> observeCurrentSession(boolean isLive, org.threeten.bp.ZonedDateTime currentTime) {
        // isLive chooses which DAO query runs, and both take currentTime. Identical consecutive
        // results are suppressed, then FirstElementMapper turns each list into its first agenda,
        // or an empty Optional when the list is empty.
        Observable currentSession = g.z.b0.a(isLive
                        ? agendasDao.loadAgendasOf(currentTime)
                        : agendasDao.loadAgendas(currentTime))
                .distinctUntilChanged()
                .toObservable()
                .map(FirstElementMapper.INSTANCE);
        return currentSession;
    }

    // Map agendas and sessions to model objects.
    public final LocalAgenda toAgendaModel(Agenda agenda) {
        // startTime is the earliest session start: start times are sorted ascending and element 0
        // is taken. The agenda must have at least one session, because get(0) on an empty list
        // throws.
        List<Session> sessions = agenda.getSessions();
        List<org.threeten.bp.ZonedDateTime> startTimes = new ArrayList<>(ViewUtils.collectionSizeOrDefault(sessions, 10));
        for (Session session : sessions) {
            startTimes.add(session.getStartTime());
        }
        org.threeten.bp.ZonedDateTime startTime = (org.threeten.bp.ZonedDateTime) ((List) kotlin.collections.CollectionsKt.sorted((Iterable) startTimes)).get(0);

        List<Session> sessions1 = agenda.getSessions();
        List<org.threeten.bp.ZonedDateTime> endTimes = new ArrayList<>(ViewUtils.collectionSizeOrDefault(sessions1, 10));
        for (Session session : sessions1) {
            endTimes.add(session.getEndTime());
        }
        // endTime is the latest session end, the last element after an ascending sort. For
        // example, ends of 10:00, 12:30 and 11:00 sort to 10:00, 11:00, 12:30, giving 12:30.
        List sortedEndTimes = kotlin.collections.CollectionsKt.sorted((Iterable) endTimes);
        if (sortedEndTimes.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        org.threeten.bp.ZonedDateTime endTime = (org.threeten.bp.ZonedDateTime) sortedEndTimes.get(ViewUtils.lastIndex(sortedEndTimes));

        return new LocalAgenda(0, agenda.getDate(), startTime, endTime, agenda.getActive(),
                agenda.getMeetingNumber(), agenda.getMeetingName(), 1);
    }

    public final LocalSession toSessionModel(Session session) {
        org.threeten.bp.ZonedDateTime startTime = session.getStartTime();
        org.threeten.bp.ZonedDateTime endTime = session.getEndTime();
        SessionState status;
        // Only the two exact strings map to PAST and RUNNING; any other value, including a
        // differently cased one, becomes FUTURE. A null status throws NullPointerException, as any
        // switch on a null String does.
        switch (session.getStatus()) {
            case "Beendet":
                status = SessionState.PAST;
                break;
            case "L\u00e4uft":
                status = SessionState.RUNNING;
                break;
            default:
                status = SessionState.FUTURE;
                break;
        }
        String name = session.getName();
        Integer articleId = session.getArticleId();
        String top = session.getTop();
        // Both IDs are left at 0 here
        return new LocalSession(0, 0, startTime, endTime, status, name, articleId, top);
    }
}
