package app.committee;

import app.news.data.CommitteeDao;
import app.news.data.LocalCommittee;
import app.news.data.NewsStore;
import app.video.repository.VideoStreamRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * CommitteeRepository under the name the view models cast to, with the names they call.
 */
public final class CommitteesRepositoryImpl extends CommitteeRepository {

    public CommitteesRepositoryImpl(VideoStreamRepository apiInteractor, CommitteeDao committeeDao, NewsStore newsDao) {
        super(apiInteractor, committeeDao, newsDao);
    }

    /**
     * The stored committee row, without repeats.
     */
    public Observable<LocalCommittee> observe(String committeeId) {
        return observeCommittee(committeeId);
    }

    /**
     * The parties of the committee's members.
     */
    public Observable<List<String>> observeCommitteeRoles(String committeeId) {
        return observeDeputyIds(committeeId);
    }

    /**
     * The distinct roles (functions) held in the committee.
     */
    public Observable<List<String>> observeCommitteeFunctions(String committeeId) {
        return observeMemberIds(committeeId);
    }
}
