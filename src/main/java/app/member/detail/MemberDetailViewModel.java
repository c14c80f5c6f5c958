/*
 * Holds the state of one member's detail screen. The constructor stores the member id and
 * repository, seeds stateSubject with ViewState.Idle and starts loadMember at once; each ViewState
 * that load emits is pushed into the subject, which getState and observeLoading both return.
 * Member data arrives separately through observeMemberDetail, which reads the DAO stream and
 * caches every emitted value in memberDetail. Both paths cast the repository to MembersPresenter,
 * so they require that implementation of SpeakersMarker.
 */
package app.member.detail;

import app.news.data.MemberDetail2;
import app.committee.MembersPresenter;
import app.committee.SpeakersMarker;
import app.committee.ViewState;
import app.base.interactor.TitleViewModelHolder;
import app.scroll.ViewUtils;

import g.z.b0;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

public final class MemberDetailViewModel extends TitleViewModelHolder {

    public final int memberId;

    public final SpeakersMarker membersRepository;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a screen that
     * subscribes after loading has begun still gets the current state, or Idle if nothing has
     * arrived yet.
     */
    public final io.reactivex.subjects.BehaviorSubject<ViewState> stateSubject;

    /**
     * Last member emitted through observeMemberDetail. It stays null until that stream has been
     * subscribed to and has emitted.
     */
    public MemberDetail2 memberDetail;

    @Inject
    public MemberDetailViewModel(final @Named("member_id") int memberId,
                                 final SpeakersMarker membersRepository) {
        this.memberId = memberId;
        this.membersRepository = membersRepository;

        io.reactivex.subjects.BehaviorSubject<ViewState> stateSubject = io.reactivex.subjects.BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);

        this.stateSubject = stateSubject;

        this.loadMember();
    }

    public final void setMemberDetail(MemberDetail2 memberDetail) {
        this.memberDetail = memberDetail;
    }

    public final MemberDetail2 getMemberDetail() {
        return this.memberDetail;
    }

    public final Observable<ViewState> getState() {
        return this.stateSubject;
    }

    public final Observable<ViewState> observeLoading() {
        return getState();
    }

    public final Observable<MemberDetail2> observeMember() {
        return observeMemberDetail();
    }

    /**
     * Starts another load whose subscription joins the same disposables and whose states go to the
     * same subject, even if an earlier load is still running.
     */
    public final void refreshData() {
        loadMember();
    }

    public final Observable<MemberDetail2> observeMemberDetail() {
        SpeakersMarker membersRepository = this.membersRepository;
        int memberId = this.memberId;
        Observable<MemberDetail2> memberObservable =
                ((MembersPresenter) membersRepository).membersDao.observeMember(memberId).distinctUntilChanged().toObservable();

        // Each call builds a new chain. doOnNext runs for every subscriber's emissions and
        // overwrites memberDetail each time.
        Observable observable = b0.b(memberObservable).doOnNext(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                MemberDetailViewModel.this.setMemberDetail((MemberDetail2) o);
            }
        });
        return observable;
    }

    public final void loadMember() {
        io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        SpeakersMarker membersRepository = this.membersRepository;
        int memberId = this.memberId;
        io.reactivex.disposables.Disposable disposable = ((MembersPresenter) membersRepository).loadMember(memberId).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                MemberDetailViewModel.this.stateSubject.onNext((ViewState) o);
            }
        });
        // Kept with the holder's other disposables, so this subscription is disposed of together
        // with them.
        ViewUtils.addDisposable(disposables, disposable);
    }
}
