/*
 * Exposes the presenter's loading state and agenda list as observables and forwards refresh
 * requests. Every method casts repository to AgendasPresenter, so any other Presenter fails with
 * ClassCastException on first use.
 */
package agenda.ui;

import app.base.interactor.TitleViewModelHolder;
import app.committee.AgendasPresenter;
import app.committee.Presenter;
import app.committee.ViewState;
import app.news.data.LocalAgenda;

import g.z.b0;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class AgendaViewModel extends TitleViewModelHolder {

    @Inject
    public AgendaViewModel(@NotNull Presenter agendasRepository) {
        super();
        this.repository = agendasRepository;
    }

    public final Observable<ViewState> observeLoading() {
        return ((AgendasPresenter) repository).observeLoadingState();
    }

    public final Observable<List<LocalAgenda>> observeAgendas() {
        // distinctUntilChanged drops a list equal to the previous one, so the controller is not
        // fed identical data twice in a row.
        Flowable<List<LocalAgenda>> flowable = ((AgendasPresenter) repository).agendasDao.observeAgendas().distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(flowable, "agendasDao.observeAgendas().distinctUntilChanged()");
        // Converted from Flowable to Observable to match what the fragment subscribes to.
        return b0.a(flowable).toObservable();
    }

    public final void refresh() {
        ((AgendasPresenter) repository).loadAgendas();
    }

    public final Presenter repository;
}
