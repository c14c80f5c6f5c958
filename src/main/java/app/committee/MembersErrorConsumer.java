package app.committee;

import io.reactivex.functions.Consumer;

/**
 * A consumer called in case of an error and publishing the error on the presenter's loading state.
 */
public final class MembersErrorConsumer implements Consumer<Throwable> {
    public final MembersPresenter presenter;

    @Override
    public void accept(Throwable e) {
        // Publishes on the presenter's shared loadingState, unlike ErrorConsumer, which uses the
        // subject of one request.
        presenter.loadingState.onNext(new ViewState.Error(e));
    }

    public MembersErrorConsumer(MembersPresenter presenter) {
        this.presenter = presenter;
    }
}
