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

import l.a.h_2;
import l.a.r;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the agenda list and loading state. repository must be an AgendasPresenter, or every
 * call throws ClassCastException.
 */
public final class AgendaViewModel extends TitleViewModelHolder {

    @Inject
    public AgendaViewModel(@NotNull Presenter agendasRepository) {
        super();
        this.repository = agendasRepository;
    }

    public final r<ViewState> observeLoading() {
        return ((AgendasPresenter) repository).observeLoadingState();
    }

    public final r<List<LocalAgenda>> observeAgendas() {
        // Repeated identical lists are dropped, so the list redraws only when the agendas actually
        // change.
        h_2<List<LocalAgenda>> flowable = ((AgendasPresenter) repository).agendasDao.observeAgendas().a();
        Intrinsics.checkExpressionValueIsNotNull(flowable, "agendasDao.observeAgendas().distinctUntilChanged()");
        return b0.a(flowable).c();
    }

    /**
     * Starts a reload only. Nothing is returned here.
     */
    public final void refresh() {
        ((AgendasPresenter) repository).loadAgendas();
    }

    public final Presenter repository;
}
