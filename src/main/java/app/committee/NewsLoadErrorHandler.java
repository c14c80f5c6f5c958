package app.committee;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Publishes a failure as ViewState.Error into the owning NewsDetailRepository's state stream.
 */
public final class NewsLoadErrorHandler<T> implements Consumer {
    private final NewsDetailRepository owner;

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        BehaviorSubject state = NewsDetailRepository.getState(this.owner);
        state.onNext(new ViewState.Error(error));
    }

    public NewsLoadErrorHandler(NewsDetailRepository owner) {
        this.owner = owner;
    }
}
