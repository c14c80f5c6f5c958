/*
 * Holds one committee id and its repository for a committee screen, and exposes two Rx streams
 * keyed by that id: the committee's member roles, read straight from the repository's DAO, and the
 * committee itself, whose latest value is also kept in lastCommittee. Both streams cast the
 * repository to CommitteesRepositoryImpl, so any other implementation makes them throw
 * ClassCastException.
 */
package app.committee2;

import app.base.interactor.TitleViewModelHolder;
import app.committee.CommitteesRepository;
import app.committee.CommitteesRepositoryImpl;
import app.news.data.CommitteeMember2;
import app.news.data.LocalCommittee;

import g.z.b0;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class CommitteeViewModel extends TitleViewModelHolder {

    /**
     * Null until observeCommittee has emitted at least once; after that it holds the most recent
     * committee seen by a subscriber.
     */
    public LocalCommittee lastCommittee;
    public final String committeeId;
    public final CommitteesRepository committeesRepository;

    @Inject
    public CommitteeViewModel(
        @Named("committee_id") String committeeId,
        CommitteesRepository committeesRepository
    ) {
        this.committeeId = committeeId;
        this.committeesRepository = committeesRepository;
    }

    public final void setLastCommittee(LocalCommittee lastCommittee) {
        this.lastCommittee = lastCommittee;
    }

    public final LocalCommittee getLastCommittee() {
        return lastCommittee;
    }

    public final Observable<List<CommitteeMember2>> observeChairs() {
        // distinctUntilChanged drops a roles list equal to the one emitted just before it, so
        // subscribers see only real changes.
        Observable<List<CommitteeMember2>> chairs = ((CommitteesRepositoryImpl) committeesRepository).committeeDao
            .getRoles(committeeId)
            .distinctUntilChanged()
            .toObservable();
        return b0.b(chairs);
    }

    public final Observable<LocalCommittee> observeCommittee() {
        // Each emission is stored through setLastCommittee before it reaches the subscriber, so
        // getLastCommittee reflects only what has already been delivered.
        return ((CommitteesRepositoryImpl) committeesRepository).observe(committeeId)
            .doOnNext(committee -> setLastCommittee(committee));
    }
}
