/*
 * Error handler for the full committee-list load that wraps the throwable in ViewState.Error and
 * pushes it to the repository's shared state subject.
 */
package app.committee;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class LoadErrorConsumer<T> implements Consumer {
    private final CommitteeRepository repository;

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        BehaviorSubject stateSubject = CommitteeRepository.getStateSubject(this.repository);
        stateSubject.onNext(new ViewState.Error(error));
    }

    public LoadErrorConsumer(CommitteeRepository repository) {
        this.repository = repository;
    }
}
