/*
 * Serves the members screen: it starts the members download, exposes loading state, filter values
 * and the filtered member list as Rx streams, and writes filter changes back to storage. Data
 * comes from two shared objects cast to concrete types: a MembersPresenter for members, mandates,
 * parties and loading state, and a MembersFilterPreferences for stored filters. observeMembers
 * recombines the stored members with the current filter whenever either changes, runs
 * filterMembers on each pair and caches each result in members. Setters only write storage, and
 * their effect reaches the screen through the filter streams.
 */
package app.members.list;

import app.video.repository.ApiVideoStreamRepository;
import app.base.interactor.TitleViewModelHolder;
import app.committee.MembersErrorConsumer;
import app.committee.MembersFilterPreferences;
import app.committee.MembersFilterStorage;
import app.committee.MembersListConsumer;
import app.committee.MembersPresenter;
import app.committee.SpeakersMarker;
import app.committee.StringPrefGetter;
import app.committee.ViewState;
import app.news.data.Constituency;
import app.news.data.MemberSimple;
import app.scroll.FilteredList;
import app.scroll.ViewUtils;
import app.util.CommonExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class MembersViewModel extends TitleViewModelHolder
{
    /**
     * Both fields are declared as interfaces, but most uses cast them to MembersPresenter and
     * MembersFilterPreferences, so any other implementation fails with ClassCastException.
     */
    public final SpeakersMarker membersRepository;
    public final MembersFilterStorage filtersRepository;

    /**
     * Holds the last filtered list emitted by observeMembers. It is empty until the first emission
     * and changes only through that stream or setMembers.
     */
    public List<LetterOrMember> members;

    @Inject
    public MembersViewModel(SpeakersMarker membersRepository, MembersFilterStorage membersFilterRepository)
    {
        super();
        this.membersRepository = membersRepository;
        this.filtersRepository = membersFilterRepository;
        this.members = java.util.Collections.emptyList();

        // Construction already starts a network load, so every new instance sends a request.
        reloadMembers();
    }

    public final List<LetterOrMember> getMembers()
    {
        return this.members;
    }

    public final void setMembers(List<LetterOrMember> members)
    {
        this.members = members;
    }

    /**
     * Writes go through setMandat with flag false, and the stored change reaches
     * observeFilterStatus through the mandate filter stream.
     */
    public final void setMandate(final String mandat)
    {
        ((MembersFilterPreferences) this.filtersRepository).setMandat(mandat, false);
    }

    public final void setParty(final String party)
    {
        ((MembersFilterPreferences) this.filtersRepository).setParties(party, false);
    }

    /**
     * Only the electoral district is replaced, with a Constituency of three empty strings; the
     * name, party, mandate and land filters keep their stored values.
     */
    public final void clearFilters()
    {
        MembersFilterStorage filters = this.filtersRepository;
        Constituency constituency = new Constituency("", "", "");
        ((MembersFilterPreferences) filters).setElectoralDistrict(constituency, false);
    }

    public final void resetLandFilter()
    {
        MembersFilterPreferences prefs = (MembersFilterPreferences) this.filtersRepository;
        // Writes null under the key built by keyFor, whereas the name filter below uses its key as
        // a raw literal.
        ViewUtils.putString(prefs.preferences, prefs.keyFor("filter_members_land", false), (String) null);
    }

    public final Observable<Constituency> observeFilters()
    {
        return CommonExtensionsKt.observeElectoralDistrict$default(this.filtersRepository, false, 1, null);
    }

    public final void reloadMembers() {
        MembersPresenter presenter = (MembersPresenter) this.membersRepository;
        // Loading is pushed before the old request is disposed and the new one starts, so
        // observers of observeState see the loading state at once.
        presenter.loadingState.onNext(ViewState.Loading.INSTANCE);
        io.reactivex.disposables.Disposable loadDisposable = presenter.disposable;
        // Disposing the previous subscription keeps only one load running, so an earlier request
        // cannot deliver its result after a newer one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Results go to MembersListConsumer and failures to MembersErrorConsumer, both bound to
        // the presenter, and the disposable is kept on the presenter for the next reload.
        presenter.disposable = CommonExtensionsKt.wrapRequest$default(presenter,
                CommonExtensionsKt.withSchedulers(((ApiVideoStreamRepository) presenter.apiInteractor).api.getMembersList()),
                null, 1, null)
                .subscribe(new MembersListConsumer(presenter), new MembersErrorConsumer(presenter));
    }

    public final Observable<String> observeSearchText()
    {
        // Emits the stored land filter value.
        return CommonExtensionsKt.observeLandFilter$default(this.filtersRepository, false, 1, null);
    }

    public final Observable<ViewState> observeState() {
        // Exposes the presenter's loadingState subject as a plain Observable.
        return ViewUtils.asObservable(
                ((MembersPresenter) this.membersRepository).loadingState);
    }

    public final Observable<FilteredList> observeFilterStatus() {
        final io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest waits until both the mandate list and the mandate filter have emitted
        // once, then emits a FilteredList whenever either changes; distinctUntilChanged drops
        // results equal to the previous one.
        Observable combined = Observable.combineLatest(
                ((MembersPresenter) this.membersRepository).observeMandates(),
                CommonExtensionsKt.observeMandatFilter$default(this.filtersRepository, false, 1, null),
                new FilterStateCombiner());
        Observable distinct = CommonExtensionsKt.withSchedulers(combined).distinctUntilChanged();
        return distinct;
    }

    public final void setNameFilter(String input)
    {
        MembersFilterPreferences prefs = (MembersFilterPreferences) this.filtersRepository;
        // The name filter is stored under a raw key, and observeNameFilter must read the same
        // literal key for changes to show up.
        ViewUtils.putString(prefs.preferences, "filter_members_name", input);
    }

    public final Observable<String> observeNameFilter()
    {
        StringPrefGetter instance = StringPrefGetter.instance;
        // Emits the stored name, or an empty string when none is stored.
        return ViewUtils.observeString(((MembersFilterPreferences) this.filtersRepository).preferences,
                "filter_members_name", "", instance);
    }

    public final Observable<FilteredList> observeFilterOptions()
    {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // Same pairing as observeFilterStatus, applied here to the party list and the party
        // filter.
        Observable combined = Observable.combineLatest(
                ((MembersPresenter) this.membersRepository).observeParties(),
                CommonExtensionsKt.observePartyFilter$default(this.filtersRepository, false, 1, null),
                new FilterOptionsCombiner());
        Observable distinct = CommonExtensionsKt.withSchedulers(combined).distinctUntilChanged();
        return distinct;
    }

    public final Observable<List<LetterOrMember>> observeMembers()
    {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // Repeated equal member lists from the database are dropped before combining, so only real
        // data or filter changes trigger a new filtering pass.
        Observable<List<MemberSimple>> firstObservable =
                ((MembersPresenter) this.membersRepository).membersDao.observeMembers().distinctUntilChanged().toObservable();
        Observable combined = Observable.combineLatest(
                CommonExtensionsKt.withSchedulers(firstObservable),
                ((MembersFilterPreferences) this.filtersRepository).observeFilter(),
                new MembersFilterCombiner());
        // Subscribing on the computation scheduler starts the combined stream there instead of on
        // the subscriber's thread.
        Observable scheduled = combined.subscribeOn(io.reactivex.schedulers.Schedulers.computation());
        Observable mapped = scheduled.map(new Function() {
            @Override
            public Object apply(Object obj) {
                kotlin.Pair pair = (kotlin.Pair) obj;
                List members = (List) pair.getFirst();
                MembersFilterStorage.MembersFilter filter = (MembersFilterStorage.MembersFilter) pair.getSecond();
                return MembersViewModel.this.filterMembers(members, filter);
            }
        })
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .doOnNext(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Each list is cached before it reaches subscribers, so getMembers matches
                        // what was last delivered.
                        List it = (List) o;
                        MembersViewModel viewModel = MembersViewModel.this;
                        viewModel.setMembers(it);
                    }
                })
                .toObservable();
        return mapped;
    }

    /**
     * A null filter returns every member. Otherwise the first block only decides whether any
     * criterion is set at all.
     */
    public final List<LetterOrMember> filterMembers(List<MemberSimple> members, MembersFilterStorage.MembersFilter filter) {
        if (filter != null) {
            CharSequence name = filter.name;
            // true when no criterion is set, so the whole list is shown
            boolean noFilter;
            if (name != null && name.length() != 0) {
                noFilter = false;
            } else {
                noFilter = true;
            }

            // noFilter stays true only when name, parties, land and mandat are empty and the
            // district is null or has an empty field; any set criterion sends the list through the
            // loop below.
            if (noFilter && CommonExtensionsKt.isNullOrEmpty(filter.parties)) {
                CharSequence land = filter.land;
                if (land != null && land.length() != 0) {
                    noFilter = false;
                } else {
                    noFilter = true;
                }

                if (noFilter) {
                    Constituency electoralDistrict = filter.electoralDistrict;
                    if ((electoralDistrict == null || electoralDistrict.hasEmptyField())
                            && CommonExtensionsKt.isNullOrEmpty(filter.mandat)) {
                        noFilter = true;
                    } else {
                        noFilter = false;
                    }
                } else {
                    noFilter = false;
                }
            } else {
                noFilter = false;
            }

            if (!noFilter) {
                // A member is kept only if it passes every set criterion, and an empty criterion
                // passes everyone. Example: with an empty name and parties [A], a member of party
                // B is dropped at the party check, while a member of party A with an empty land
                // filter goes on to the district check.
                List<MemberSimple> filtered = new ArrayList<>();
                Iterator<MemberSimple> iterator = members.iterator();

                while (iterator.hasNext()) {
                    MemberSimple member = iterator.next();
                    boolean matches;
                    CharSequence searchName = filter.name;
                    // The name match is a case-insensitive substring test: the member's
                    // normalizedName must contain the normalized filter name.
                    if (searchName == null || searchName.length() == 0
                            || kotlin.text.StringsKt.contains((CharSequence) member.normalizedName,
                                    (CharSequence) CommonExtensionsKt.normalize(filter.name), true)) {
                        if (!CommonExtensionsKt.isNullOrEmpty(filter.parties)
                                && !filter.parties.contains(member.party)) {
                            matches = false;
                        } else {
                            CharSequence searchLand = filter.land;
                            if (searchLand == null || searchLand.length() == 0
                                    || kotlin.jvm.internal.Intrinsics.areEqual((Object) member.land, (Object) filter.land)) {
                                Constituency electoralDistrict = filter.electoralDistrict;
                                // A district filter applies only when hasEmptyField is false, and
                                // then land, number and name must all equal the member's values.
                                if (electoralDistrict == null || electoralDistrict.hasEmptyField()
                                        || kotlin.jvm.internal.Intrinsics.areEqual((Object) member.land, (Object) filter.electoralDistrict.land)
                                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) member.electoralDistrictNumber, (Object) filter.electoralDistrict.number)
                                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) member.electoralDistrictName, (Object) filter.electoralDistrict.name)) {
                                    if (!CommonExtensionsKt.isNullOrEmpty(filter.mandat)) {
                                        // mandat is checked as a collection that must contain the
                                        // member's mandate.
                                        matches = kotlin.collections.CollectionsKt.contains(filter.mandat, member.mandat);
                                    } else {
                                        matches = true;
                                    }
                                } else {
                                    matches = false;
                                }
                            } else {
                                matches = false;
                            }
                        }
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        filtered.add(member);
                    }
                }

                // Filtered and unfiltered results both go through toLetterOrMemberList, so
                // subscribers always receive the same list form.
                return CommonExtensionsKt.toLetterOrMemberList(filtered);
            }
        }
        return CommonExtensionsKt.toLetterOrMemberList(members);
    }
}
