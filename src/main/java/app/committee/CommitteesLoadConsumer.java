/*
 * Success handler for the full committee list: converts every API committee with the repository's
 * toEntity, stores the list in one replaceCommittees call, runs the news store's runInTransaction,
 * and then pushes Idle to the repository's shared state subject. Idle is sent last, so observers
 * see it only after the local writes have run.
 */
package app.committee;

import app.news.data.CommitteeDao;
import app.news.data.LocalCommittee;
import de.privirel.android.model.api.Committee;
import de.privirel.android.model.api.Committees;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CommitteesLoadConsumer<T> implements Consumer {
    private final CommitteeRepository repository;

    @Override
    public final void accept(Object response) {
        Committees committees = (Committees) response;
        CommitteeDao committeeDao = repository.committeeDao;
        Iterable committeeList = committees.getCommittees();
        ArrayList<LocalCommittee> localCommittees = new ArrayList<>();
        // Null results from toEntity are skipped rather than stored.
        for (Committee committee : (Iterable<Committee>) committeeList) {
            LocalCommittee localCommittee = repository.toEntity(committee);
            if (localCommittee != null) {
                localCommittees.add(localCommittee);
            }
        }
        committeeDao.replaceCommittees(localCommittees);
        CommitteeRepository.getNewsDao(repository).runInTransaction();
        CommitteeRepository.getStateSubject(repository).onNext(ViewState.Idle.INSTANCE);
    }

    public CommitteesLoadConsumer(CommitteeRepository repository) {
        this.repository = repository;
    }
}
