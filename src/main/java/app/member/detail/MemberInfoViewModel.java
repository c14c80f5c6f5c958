/*
 * Holds the injected member info text and offers it as a stream of view states.
 */
package app.member.detail;

import app.base.interactor.TitleViewModelHolder;
import app.committee.ViewState;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

public final class MemberInfoViewModel extends TitleViewModelHolder {
    public final String memberInfo;

    public final Observable<ViewState<String>> observeInfoText() {
        // Emits a single Loaded state with the stored text and then completes, so a subscriber
        // gets the text once and never a loading or error state.
        Observable observable = Observable.just(new ViewState.Loaded(memberInfo));
        return observable;
    }

    @Inject
    public MemberInfoViewModel(@Named("member_info") String memberInfo) {
        super();
        this.memberInfo = memberInfo;
    }
}
