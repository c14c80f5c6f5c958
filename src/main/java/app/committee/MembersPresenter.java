/*
 * Keeps local member data in step with the API. It turns API members and member details into
 * MemberDetails rows and memberships into GremiumMembership rows, and stores them through
 * MemberDao. The shared loadingState subject, which starts at Idle, is written by the list
 * consumers. loadMember gives each detail request its own subject and records the request in
 * pendingRequests, so only the newest request per member stays active. The name helpers build the
 * stored display names, and observeParties and observeMandates expose DAO queries with repeated
 * values dropped.
 */
package app.committee;

import de.privirel.android.model.api.Member;
import de.privirel.android.model.api.MemberDetail;
import de.privirel.android.model.api.MembersWebsite;
import de.privirel.android.model.api.Membership;
import de.privirel.android.model.api.Memberships;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import retrofit2.HttpException;

import app.scroll.ViewUtils;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;
import app.news.data.GremiumMembership;
import app.news.data.MemberDao;
import app.news.data.MemberDetails;
import app.errors.ErrorHandler;

public final class MembersPresenter implements MembersLoader, ErrorHandler {
    public Disposable disposable;
    public final VideoStreamRepository apiInteractor;
    public final MemberDao membersDao;
    /**
     * State for member list loads: MembersListConsumer sets it to Idle and MembersErrorConsumer
     * sets it to Error. loadMember does not touch it.
     */
    public final BehaviorSubject<ViewState> loadingState;
    /**
     * Disposables of the pending detail requests, keyed by member ID. A new request for the same
     * member ID disposes the previous one. Entries are never removed.
     */
    public final Map<Integer, Disposable> pendingRequests;

    @Inject
    public MembersPresenter(VideoStreamRepository apiInteractor, MemberDao membersDao) {
        this.apiInteractor = apiInteractor;
        this.membersDao = membersDao;
        loadingState = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
        pendingRequests = new LinkedHashMap<>();
    }

    public final String formatFullName(MemberDetail member) {
        // Produces "last, first". For example, last name Doe with location North and first name
        // Jane with title Dr. gives "Doe (North), Dr. Jane".
        return formatLastName(member) + ", " + formatFirstName(member);
    }

    public final MemberDetails toMemberDetailModel(MemberDetail member) {
        String facebook = null;
        // Each of the three scans takes the URL of the first website whose title matches ignoring
        // case, so with entries titled facebook and then Facebook, the first one wins. A null
        // list, or no match, leaves that link null.
        if (member.getOtherWebsites() != null) {
            for (MembersWebsite website : member.getOtherWebsites()) {
                if (StringsKt.equals(website.getTitle(), "Facebook", true)) {
                    facebook = website.getUrl();
                    break;
                }
            }
        }
        String twitter = null;
        if (member.getOtherWebsites() != null) {
            for (MembersWebsite website : member.getOtherWebsites()) {
                if (StringsKt.equals(website.getTitle(), "Twitter", true)) {
                    twitter = website.getUrl();
                    break;
                }
            }
        }
        String instagram = null;
        if (member.getOtherWebsites() != null) {
            for (MembersWebsite website : member.getOtherWebsites()) {
                if (StringsKt.equals(website.getTitle(), "Instagram", true)) {
                    instagram = website.getUrl();
                    break;
                }
            }
        }
        // formatFullName is called twice, once for the stored name and once as input to the
        // following argument; the first and last names are also stored separately.
        return new MemberDetails(
                member.getId(),
                formatFullName(member),
                g.z.b0.i(formatFullName(member)),
                member.getImage(),
                member.getImageLarge(),
                member.getParty(),
                member.getLand(),
                member.getElectoralDistrictNumber(),
                member.getElectoralDistrictName(),
                member.getMandat(),
                member.getWebLink(),
                formatFirstName(member),
                formatLastName(member),
                member.getFunction(),
                member.getWebsite(),
                facebook,
                twitter,
                instagram,
                member.getBio(),
                member.getOtherExperience());
    }

    @Override
    public <T> Single<T> handleSingle(Single<T> single,
            Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(this, single, httpExceptionMapper);
    }

    /**
     * An observable emitting all currently available parties.
     */
    public Observable<List<String>> observeParties() {
        // Each DAO emission is deduplicated, then reduced by MemberListMapper to party names in
        // the DAO's order.
        Observable parties = membersDao
                .observeParties()
                .distinctUntilChanged()
                .map(MemberListMapper.INSTANCE)
                .toObservable();
        return g.z.b0.b(parties);
    }

    @Override
    public Throwable handle(Throwable err,
            Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(err, httpExceptionMapper);
    }

    /**
     * An observable emitting all currently available mandates.
     */
    public Observable<List<String>> observeMandates() {
        // The DAO already yields strings here, so no mapping step is needed, unlike
        // observeParties.
        Observable<List<String>> mandates = membersDao
                .observeMandates()
                .distinctUntilChanged()
                .toObservable();
        return g.z.b0.b(mandates);
    }

    public final String formatLastName(MemberDetail member) {
        // getLastName must be non-null, because the StringBuilder constructor throws on null. A
        // null or blank additional location adds nothing, so Doe stays Doe.
        StringBuilder lastnameBuilder = new StringBuilder(member.getLastName());
        String additionalLocation = member.getAdditionalLocation();
        if (!(additionalLocation == null || StringsKt.isBlank(additionalLocation))) {
            lastnameBuilder.append(" (" + member.getAdditionalLocation() + ')');
        }
        return lastnameBuilder.toString();
    }

    /**
     * Load a single member's details from the API and store them together with the memberships.
     *
     * @param memberId The member's ID.
     * @return An observable emitting the loading state of this request.
     */
    public Observable<ViewState> loadMember(final int memberId) {
        // A fresh subject for each call, starting at Loading, so each caller sees only the outcome
        // of its own request.
        final BehaviorSubject<ViewState> loadingState = BehaviorSubject.createDefault(ViewState.Loading.INSTANCE);

        // Only load one instance of this member at a time
        Disposable pendingRequest = pendingRequests.get(memberId);
        // Disposing the earlier request for the same member stops its callbacks. That caller's
        // observable gets no further state, and only the newest response is written.
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }

        Disposable request = g.z.b0.a(this,
                g.z.b0.b(((ApiVideoStreamRepository) apiInteractor).api.getMemberDetail(memberId)), null, 1, null)
                .subscribe(new Consumer<MemberDetail>() {
                    @Override
                    public void accept(MemberDetail member) {
                        List<GremiumMembership> memberships = new ArrayList<>();
                        // The ten membership categories are walked in this fixed order. A null
                        // category is skipped, and each item is tagged with the member ID and its
                        // category's title.
                        for (Memberships membership : ViewUtils.listOf(new Memberships[]{
                                member.getChairmanMemberships(),
                                member.getViceChairmanMemberships(),
                                member.getLeaderMemberships(),
                                member.getCommonMemberships(),
                                member.getAdvisoryMemberships(),
                                member.getDeputyMemberships(),
                                member.getOtherChairmanMemberships(),
                                member.getOtherViceChairmanMemberships(),
                                member.getOtherCommonMemberships(),
                                member.getOtherDeputyMemberships()})) {
                            if (membership != null) {
                                for (Membership item : membership.getMemberships()) {
                                    memberships.add(toMembershipModel(item, memberId, membership.getTitle()));
                                }
                            }
                        }

                        // The member row and all gathered memberships go to the DAO in one call,
                        // and Idle is pushed only after it returns. Failures go to ErrorConsumer,
                        // which pushes Error onto this request's subject.
                        membersDao.insertMemberWithMemberships(toMemberDetailModel(member), memberships);
                        loadingState.onNext(ViewState.Idle.INSTANCE);
                    }
                }, new ErrorConsumer(loadingState));
        // Stored after subscribing so the next call for this ID can cancel it; the entry remains
        // after the request completes.
        pendingRequests.put(memberId, request);

        return ViewUtils.asObservable(loadingState);
    }

    public final MemberDetails toMemberListItem(Member member) {
        // List rows carry only the overview fields. The nine detail fields, from first name
        // through other experience, are passed as null, and the API name is used as-is instead of
        // a formatted full name.
        return new MemberDetails(
                member.getId(),
                member.getName(),
                g.z.b0.i(member.getName()),
                member.getImage(),
                member.getImageLarge(),
                member.getParty(),
                member.getLand(),
                member.getElectoralDistrictNumber(),
                member.getElectoralDistrictName(),
                member.getMandat(),
                member.getWebLink(),
                null, null, null, null, null, null, null, null, null);
    }

    public final String formatFirstName(MemberDetail member) {
        StringBuilder firstNameBuilder = new StringBuilder();
        String academicTitle = member.getAcademicTitle();
        // The academic title and the nobility title are added only when non-blank. For example,
        // Dr., Jane and von give "Dr. Jane von"; with neither title the result is just the first
        // name.
        if (!(academicTitle == null || StringsKt.isBlank(academicTitle))) {
            // Note the trailing space
            firstNameBuilder.append(member.getAcademicTitle() + " ");
        }
        firstNameBuilder.append(member.getFirstName());
        String nobilityTitle = member.getNobilityTitle();
        if (!(nobilityTitle == null || StringsKt.isBlank(nobilityTitle))) {
            firstNameBuilder.append(" " + member.getNobilityTitle());
        }
        return firstNameBuilder.toString();
    }

    /**
     * Maps an API {@link Membership} to a {@link GremiumMembership}.
     */
    public final GremiumMembership toMembershipModel(Membership membership, int memberId, String title) {
        String gremiumId = membership.getGremiumId();
        String gremiumName = membership.getGremiumName();
        // The row id is passed as 0, and title is the membership category's title, separate from
        // the committee name.
        return new GremiumMembership(0, memberId, title, gremiumName, gremiumId);
    }
}
