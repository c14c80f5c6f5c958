/*
 * Error handler that wraps the throwable in ViewState.Error and pushes it to the subject it was
 * given, such as the per-call subject of a committee load.
 */
package app.committee;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

final class StateErrorConsumer<T> implements Consumer {
    private final BehaviorSubject subject;

    @Override
    public final void accept(Object it) {
        BehaviorSubject current = this.subject;
        Throwable error = (Throwable) it;
        current.onNext(new ViewState.Error(error));
    }

    StateErrorConsumer(BehaviorSubject subject) {
        this.subject = subject;
    }
}
