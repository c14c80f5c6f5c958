/*
 * Holds the meeting date for one agenda screen and exposes two streams from AgendasPresenter. One
 * is the stored agenda for that date, with repeats filtered out. The other is the loading state
 * that the presenter reports.
 */
package app.melmenia.agenda;

import app.committee.AgendasPresenter;
import app.committee.ViewState;
import app.news.data.AgendaWithSessions;
import app.base.interactor.TitleViewModelHolder;

import g.z.b0;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public final class AgendaViewModel extends TitleViewModelHolder {
    public final LocalDate meetingDate;
    public final AgendasPresenter agendasRepository;

    @Inject
    public AgendaViewModel(LocalDate meetingDate, AgendasPresenter agendasRepository) {
        super();
        this.meetingDate = meetingDate;
        this.agendasRepository = agendasRepository;
    }

    public final LocalDate getMeetingDate() {
        return meetingDate;
    }

    public final Observable<AgendaWithSessions> observeAgenda() {
        AgendasPresenter repository = (AgendasPresenter) agendasRepository;
        // distinctUntilChanged drops an emission that equals the one just before it. When the DAO
        // emits the same agenda again, the fragment does not pass it to the controller a second
        // time.
        Flowable<AgendaWithSessions> agenda = repository.agendasDao.observeAgenda(meetingDate).distinctUntilChanged();
        // Turned into an Observable, the type the fragment subscribes to.
        Observable<AgendaWithSessions> observable = b0.a(agenda).toObservable();
        return observable;
    }

    public final Observable<ViewState> observeLoading() {
        return ((AgendasPresenter) agendasRepository).observeLoadingState();
    }
}
