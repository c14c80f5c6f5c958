/*
 * Fetches committee data from the remote API through VideoStreamRepository and mirrors it into
 * local tables through CommitteeDao and NewsStore, while the observe methods expose those tables
 * as streams that skip repeated values. loadCommittee fetches one committee's detail and, in its
 * success callback, updates images and description, rebuilds the member list with chairman,
 * vice-chairman and role data, and replaces the committee's news, then reports Idle on a subject
 * made for that call. Requests are kept per committee id, so a new load for the same id cancels
 * the one in flight. The shared stateSubject is fed by CommitteesLoadConsumer and
 * LoadErrorConsumer through the static accessors at the end.
 */
package app.committee;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.errors.ErrorHandler;
import app.news.data.CommitteeDao;
import app.news.data.CommitteeDao2;
import app.news.data.CommitteeMember2;
import app.news.data.CommitteeMemberRole;
import app.news.data.LocalCommittee;
import app.news.data.NewsInContext;
import app.news.data.NewsStore;
import app.scroll.ViewUtils;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;
import de.privirel.android.model.api.Committee;
import de.privirel.android.model.api.CommitteeDetail;
import de.privirel.android.model.api.CommitteeMember;
import de.privirel.android.model.api.News;
import de.privirel.android.model.api.ViceChairmanId;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public class CommitteeRepository implements CommitteesRepository, ErrorHandler {

    /**
     * State of the full committee-list load, starting at Idle; it is separate from the
     * per-committee subjects created in loadCommittee.
     */
    public final BehaviorSubject<ViewState> stateSubject;

    public Disposable pendingRequest;

    /**
     * Latest request per committee id, in insertion order; loadCommittee disposes and replaces the
     * entry for its id.
     */
    public final Map<String, Disposable> requests;
    public final CommitteeDao committeeDao;
    public final NewsStore newsDao;
    public final VideoStreamRepository apiInteractor;

    /**
     * Emits the committee's tag list from the DAO and drops any emission equal to the previous
     * one; a null committeeId throws before any query is built.
     */
    public Observable<List<String>> observeMemberIds(String committeeId) {
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        Observable<List<String>> observable = committeeDao.getTags(committeeId).distinctUntilChanged().toObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "committeeDao.observeComm\u2026lChanged().toObservable()");
        return g.z.b0.b(observable);
    }

    /**
     * Maps each DAO list to its party values through IdMapper before dropping repeats, so a change
     * in other fields that leaves the party list identical emits nothing.
     */
    public Observable<List<String>> observeDeputyIds(String committeeId) {
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        Observable observable = committeeDao.getEvents(committeeId).map(IdMapper.INSTANCE).distinctUntilChanged().toObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "committeeDao.observeComm\u2026lChanged().toObservable()");
        return g.z.b0.b(observable);
    }

    @Inject
    public CommitteeRepository(VideoStreamRepository apiInteractor, CommitteeDao committeeDao, NewsStore newsDao) {
        if (apiInteractor == null) {
            Intrinsics.checkParameterIsNotNull(null, "apiInteractor");
            throw null;
        }
        if (committeeDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeDao");
            throw null;
        }
        if (newsDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "newsDao");
            throw null;
        }
        this.apiInteractor = apiInteractor;
        this.committeeDao = committeeDao;
        this.newsDao = newsDao;
        // Because a BehaviorSubject replays its latest value, anyone observing before the first
        // load sees Idle at once.
        BehaviorSubject subject = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(State.Idle)");
        this.stateSubject = subject;
        this.requests = new LinkedHashMap<>();
    }

    /**
     * Emits the stored committee row whenever it changes, skipping rows equal to the previous one.
     */
    public Observable<LocalCommittee> observeCommittee(String committeeId) {
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        Observable<LocalCommittee> observable = committeeDao.getCommittee(committeeId).distinctUntilChanged().toObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "committeeDao.observeComm\u2026lChanged().toObservable()");
        return g.z.b0.b(observable);
    }

    /**
     * Returns this load's own state stream: Loading at once, then Idle after all local writes
     * succeed, or an Error pushed by StateErrorConsumer if the API call fails.
     */
    public Observable<ViewState> loadCommittee(String committeeId) {
        if (committeeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "committeeId");
            throw null;
        }
        // A fresh subject per call keeps two committees loading at the same time from reporting
        // into each other's state.
        BehaviorSubject subject = BehaviorSubject.createDefault(ViewState.Loading.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(State.Loading)");
        // Cancelling the earlier load for the same id keeps a stale response from overwriting data
        // written by the newer one.
        Disposable previous = this.requests.get(committeeId);
        if (previous != null) {
            previous.dispose();
        }
        Map<String, Disposable> requestMap = this.requests;
        Disposable request = g.z.b0.a((ErrorHandler) this, g.z.b0.b(((ApiVideoStreamRepository) this.apiInteractor).api.getCommitteeDetail(committeeId)), (Function1) null, 1, null).subscribe(new Consumer() {

            @Override
            public void accept(Object it) {
                CommitteeDetail committeeDetail = (CommitteeDetail) it;
                CommitteeDao localCommitteeInvalidate = CommitteeRepository.this.committeeDao;
                String id = committeeId;
                String committeeImage = committeeDetail.getImage();
                String committeeImageLarge = committeeDetail.getImageLarge();
                String description = committeeDetail.getDescription();
                CommitteeDao2 dao = (CommitteeDao2) localCommitteeInvalidate;
                // Room throws here if called from inside a suspending transaction, since this
                // write blocks.
                dao.database.assertNotSuspendingTransaction();
                // The prepared statement is shared by the DAO; it is taken here and handed back in
                // the finally block so later updates can reuse it.
                SupportSQLiteStatement statement = dao.updateImagesStatement.acquire();
                // Parameters 1 to 3 receive image, large image and description, with SQL NULL for
                // missing values; the committee id is bound last, at index 4.
                if (committeeImage == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, committeeImage);
                }
                if (committeeImageLarge == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, committeeImageLarge);
                }
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                if (id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, id);
                }
                // The update runs in its own transaction; if executeUpdateDelete throws,
                // endTransaction runs without the success mark and the change is rolled back.
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.updateImagesStatement.release(statement);
                }
                Iterable viceChairMen = committeeDetail.getViceChairmen();
                // A missing vice-chairman list counts as empty, so no member gets the vice flag.
                if (viceChairMen == null) {
                    viceChairMen = EmptyList.INSTANCE;
                }
                Collection viceChairManIdList = new ArrayList<>(ViewUtils.a(viceChairMen, 10));
                for (ViceChairmanId viceChairMan : (Iterable<ViceChairmanId>) viceChairMen) {
                    // Vice-chairman ids arrive as strings and are parsed to match the integer
                    // member ids below; "12" becomes 12.
                    viceChairManIdList.add(Integer.parseInt(viceChairMan.getId()));
                }
                Set viceChairManIds = kotlin.collections.CollectionsKt.toSet(viceChairManIdList);
                CommitteeDao committeeDao = CommitteeRepository.this.committeeDao;
                String memberCommitteeId = committeeId;
                Iterable members = committeeDetail.getMembers();
                // A member id can appear several times, once per role entry; grouping in a
                // LinkedHashMap keeps first-seen order. Example: (5, Chair), (5, Member), (7,
                // Member) gives group 5 with two entries and group 7 with one.
                Map membersById = new LinkedHashMap<>();
                for (Object element : members) {
                    Integer key = ((CommitteeMember) element).getId();
                    Object group = membersById.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        membersById.put(key, group);
                    }
                    ((List) group).add(element);
                }
                ArrayList memberEntities = new ArrayList<>(membersById.size());
                for (Map.Entry entry : (Set<Map.Entry>) membersById.entrySet()) {
                    List group = (List) entry.getValue();
                    // Name, images, party and land come from the group's first entry; the chairman
                    // flag is set when the detail's chairman id equals the member id, the vice
                    // flag when the id is in the parsed set.
                    CommitteeMember entity = (CommitteeMember) group.get(0);
                    CommitteeMember2 committeeMember2 = CommitteeRepository.this.toMemberEntity(entity, committeeId,
                            committeeDetail.getChairmanId() == entity.getId(),
                            viceChairManIds.contains(Integer.valueOf(entity.getId())));
                    // Every entry in the group adds its role, so member 5 from the example above
                    // ends up with roles Chair and Member.
                    Collection roles = new ArrayList<>(ViewUtils.a(group, 10));
                    for (CommitteeMember member : (List<CommitteeMember>) group) {
                        roles.add(new CommitteeMemberRole(0, member.getRole()));
                    }
                    memberEntities.add(new Pair<>(committeeMember2, roles));
                }
                // All member and role pairs for this committee are handed to the DAO in one
                // replaceMembers call.
                committeeDao.replaceMembers(memberCommitteeId, memberEntities);
                NewsStore newsStore = CommitteeRepository.this.newsDao;
                String newsCommitteeId = committeeId;
                Iterable news = committeeDetail.getNews();
                ArrayList<NewsInContext> newsEntities = new ArrayList<>();
                // News items that convert to null are left out before the committee's news is
                // replaced.
                for (News newsItem : (Iterable<News>) news) {
                    NewsInContext newsEntity = g.z.b0.a(newsItem);
                    if (newsEntity != null) {
                        newsEntities.add(newsEntity);
                    }
                }
                newsStore.replaceCommitteeNews(newsCommitteeId, newsEntities);
                // Idle is sent only after the detail, member and news writes have all run, so an
                // observer reacting to Idle reads the new data.
                subject.onNext(ViewState.Idle.INSTANCE);
            }
        }, new StateErrorConsumer(subject));
        Intrinsics.checkExpressionValueIsNotNull(request, "apiInteractor.getCommitt\u2026Error(it))\n            })");
        // Storing the disposable under the id lets the next call for this committee cancel it.
        requestMap.put(committeeId, request);
        return ViewUtils.a(subject);
    }

    @Override
    public <T> io.reactivex.Single<T> handleSingle(io.reactivex.Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        if (single == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$mapException");
            throw null;
        }
        if (httpExceptionMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpExceptionMapper");
            throw null;
        }
        return g.z.b0.a(this, single, httpExceptionMapper);
    }

    @Override
    public Throwable handle(Throwable error, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "err");
            throw null;
        }
        if (httpExceptionMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpExceptionMapper");
            throw null;
        }
        return g.z.b0.a(error, httpExceptionMapper);
    }

    /**
     * Converts an API committee to a local row; live counts as broadcasting only when it equals 1,
     * so null, 0 or 2 all give false.
     */
    public final LocalCommittee toEntity(Committee committee) {
        Integer live = committee.getLive();
        boolean hasLiveBroadcast = false;
        if (live != null) {
            hasLiveBroadcast = live.intValue() == 1;
        }
        return new LocalCommittee(committee.getId(), committee.getName(), committee.getShortName(), committee.getTeaser(), hasLiveBroadcast, null, null, null);
    }

    /**
     * Copies the API member's fields plus the chairman and vice-chairman flags computed by the
     * caller into the stored member entity.
     */
    public final CommitteeMember2 toMemberEntity(CommitteeMember member, String committeeId, boolean isChairman, boolean isVice) {
        return new CommitteeMember2(member.getId(), committeeId, member.getName(), member.getImage(), member.getImageLarge(), member.getParty(), member.getLand(), isChairman, isVice, 0);
    }

    /**
     * Static accessors through which CommitteesLoadConsumer and LoadErrorConsumer reach the shared
     * state subject and the news store.
     */
    public static final BehaviorSubject getStateSubject(CommitteeRepository repository) {
        return repository.stateSubject;
    }

    public static final NewsStore getNewsDao(CommitteeRepository repository) {
        return repository.newsDao;
    }

}
