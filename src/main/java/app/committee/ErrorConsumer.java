package app.committee;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A consumer publishing an error on the given loading state.
 * Reports a failure as a ViewState.Error on the subject, so the subject itself is not terminated.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Each loadMember call passes its own subject, so an error reaches only the observers of that
     * request.
     */
    public final BehaviorSubject<ViewState> loadingState;

    @Override
    public void accept(Throwable e) {
        loadingState.onNext(new ViewState.Error(e));
    }

    public ErrorConsumer(BehaviorSubject<ViewState> loadingState) {
        this.loadingState = loadingState;
    }
}
