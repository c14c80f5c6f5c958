/*
 * Holds the committee list screen's state on top of a CommitteeRepository. observeCommittees
 * streams the stored committees, drops repeated equal lists and caches each emitted list in
 * committees. observeLoading exposes the repository's state subject. loadCommittees emits Loading
 * and starts a new network request after disposing any still-pending one. The fragment reads the
 * cached list in onCreate to fill its controller before the stream emits.
 */
package app.screens.committee;

import app.video.repository.ApiVideoStreamRepository;
import app.base.interactor.TitleViewModelHolder;
import app.committee.CommitteeRepository;
import app.committee.CommitteesLoadConsumer;
import app.committee.CommitteesRepository;
import app.committee.LoadErrorConsumer;
import app.committee.ViewState;
import app.news.data.CommitteeSummary;
import app.scroll.ViewUtils;

import g.z.b0;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class CommitteesViewModel extends TitleViewModelHolder {
    /**
     * Declared as CommitteesRepository but cast to CommitteeRepository in every method, so it must
     * be that concrete type.
     */
    public final CommitteesRepository repository;
    /**
     * The last list seen by observeCommittees. It stays null until the first emission.
     */
    public List<CommitteeSummary> committees;

	public final void setCommittees(List<CommitteeSummary> value) {
		this.committees = value;
	}

	public final List<CommitteeSummary> getCommittees() {
		return this.committees;
	}

	public final Observable<List<CommitteeSummary>> observeCommittees() {
		Observable<List<CommitteeSummary>> committeeStream
				= ((CommitteeRepository) this.repository).committeeDao.observeCommittees().distinctUntilChanged().toObservable();
        Intrinsics.checkNotNullExpressionValue(committeeStream, "committeeDao.observeComm…lChanged().toObservable()");

		// doOnNext caches each list before subscribers receive it.
		Observable stream = b0.b(committeeStream).doOnNext(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object element) {
                List it = (List) element;
                CommitteesViewModel.this.setCommittees(it);
            }
        });

		Intrinsics.checkNotNullExpressionValue(stream, "committeesRepository.obs…t { lastCommittees = it }");
		return stream;
	}

	public final Observable<ViewState> observeLoading() {
        return ViewUtils.asObservable(((CommitteeRepository) this.repository).stateSubject);
	}

    public final void loadCommittees() {
        CommitteeRepository committeeRepository = (CommitteeRepository) repository;
        // Loading is emitted before the request starts, so the screen shows the spinner at once.
        committeeRepository.stateSubject.onNext(ViewState.Loading.INSTANCE);
        io.reactivex.disposables.Disposable pendingRequest = committeeRepository.pendingRequest;
        // Disposing the earlier request means only the newest load can deliver a result. For
        // example, two quick refreshes produce one result.
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
        // Success goes to CommitteesLoadConsumer and failure to LoadErrorConsumer, both given the
        // repository. The subscription is kept in pendingRequest for the next call to dispose.
        committeeRepository.pendingRequest = b0.a(committeeRepository,
                b0.b(((ApiVideoStreamRepository) committeeRepository.apiInteractor).api.getCommitteesList()), null, 1, null)
                .subscribe(new CommitteesLoadConsumer(committeeRepository), new LoadErrorConsumer(committeeRepository));
    }

	@Inject
	public CommitteesViewModel(CommitteesRepository committeeRepository) {
	    if (committeeRepository == null) {
	        i_2.a("committeesRepository");
	        throw null;
        }
        repository = committeeRepository;
    }
}
