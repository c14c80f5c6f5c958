package app.committee;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a failure as a ViewState.Error on the subject, so the subject itself is not terminated.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {

    public final BehaviorSubject subject;

    public ErrorConsumer(BehaviorSubject stateSubject) {
        this.subject = stateSubject;
    }

    @Override
    public void accept(Throwable th) {
        BehaviorSubject stateSubject = this.subject;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        stateSubject.onNext(new ViewState.Error(th));
    }
}
