/*
 * Holds the members filter screen's state, which is read from and written to
 * MembersFilterPreferences, with always-true flags on every key and setter call. Party and mandate
 * streams join repository lists with the stored selection sets into ViewState<FilteredList>, and
 * cache the result in partyState and mandatState. The land and district streams cache the latest
 * text in landFilter and districtFilter. hasActiveFilters reads only these four cached fields, so
 * it is accurate only once the observe methods have been subscribed and have emitted. The
 * constructor switches the storage to temp mode with switchTemp(true), and stopFilter switches it
 * back off.
 */
package app.members.filter;

import app.base.interactor.TitleViewModelHolder;
import app.committee.MembersFilterPreferences;
import app.committee.MembersFilterStorage;
import app.committee.MembersRepository;
import app.committee.PlainStringGetter;
import app.committee.SpeakersMarker;
import app.committee.StringSetPrefGetter;
import app.committee.StringSetPrefGetterAlt;
import app.committee.ViewState;
import app.news.data.Constituency;
import app.scroll.FilteredList;
import app.scroll.ViewUtils;

import g.z.b0;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class MembersFilterViewModel extends TitleViewModelHolder {
    /**
     * Latest district text from observeDistrictFilter; it stays null until that stream emits.
     */
    public String districtFilter;
    /**
     * Latest land text from observeLandFilter; it stays null until that stream emits.
     */
    public String landFilter;
    /**
     * Last loaded mandate state, used to seed the stream again when it is re-observed.
     */
    public ViewState<FilteredList> mandatState;
    /**
     * Cast to MembersRepository wherever it is used, so any other SpeakersMarker implementation
     * causes a ClassCastException.
     */
    public final SpeakersMarker membersRepository;
    /**
     * Cast to MembersFilterPreferences in every method, so any other storage implementation causes
     * a ClassCastException.
     */
    public final MembersFilterStorage membersFilterRepository;
    public ViewState<FilteredList> partyState;

    public final Observable<String> observeDistrictFilter() {
        // The stored Constituency is turned into a string by FilterStringMapper, then cached in
        // districtFilter before it reaches subscribers.
        Observable doOnNext = ((MembersFilterPreferences) this.membersFilterRepository).observeElectoralDistrict(true).map(FilterStringMapper.INSTANCE).doOnNext(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                String str = (String) o;
                MembersFilterViewModel.this.districtFilter = str;
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "membersFilterRepository.…rictFilter = it\n        }");
        return doOnNext;
    }

    public final Observable<ViewState<FilteredList>> observeMandatStates() {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        Observable mandates = ((MembersRepository) this.membersRepository).observeMandates();
        MembersFilterPreferences filterPreferences = (MembersFilterPreferences) this.membersFilterRepository;
        // combineLatest re-emits whenever either the mandate list or the stored set changes.
        // Example: list [A, B, C] with stored set {B} gives Loaded(FilteredList([A, B, C], {B})),
        // which is also cached through setMandatState.
        Observable combined = Observable.combineLatest(mandates, ViewUtils.observePreference(filterPreferences.store, filterPreferences.key("filter_members_mandat", true), kotlin.collections.EmptySet.INSTANCE, StringSetPrefGetter.INSTANCE), new io.reactivex.functions.BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                Set set = (Set) o1;
                List list = (List) o;
                ViewState.Loaded<FilteredList> loaded = new ViewState.Loaded<>(new FilteredList(list, set));
                MembersFilterViewModel.this.setMandatState(loaded);
                return loaded;
            }
        });
        if (combined == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewState<FilteredList> viewState = this.mandatState;
        // A new subscriber first sees the last cached state, or Loading before any data exists, so
        // a re-opened screen skips the loading state.
        Observable started = combined.startWith(viewState == null ? ViewState.Loading.INSTANCE : viewState);
        Intrinsics.checkNotNullExpressionValue(started, "Observables.combineLates…tsState ?: State.Loading)");
        // distinctUntilChanged drops a state equal to the one just before it, such as a fresh
        // result matching the cached seed.
        Observable distinctUntilChanged = b0.b(started).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Observables.combineLates…  .distinctUntilChanged()");
        return distinctUntilChanged;
    }

    /**
     * Same pipeline as observeMandatStates, but for parties, with their own preference key and set
     * getter, and cached in partyState.
     */
    public final Observable<ViewState<FilteredList>> observePartyStates() {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        Observable parties = ((MembersRepository) this.membersRepository).observeParties();
        MembersFilterPreferences filterPreferences = (MembersFilterPreferences) this.membersFilterRepository;
        Observable combined = Observable.combineLatest(parties, ViewUtils.observePreference(filterPreferences.store, filterPreferences.key("filter_members_parties", true), kotlin.collections.EmptySet.INSTANCE, StringSetPrefGetterAlt.INSTANCE), new io.reactivex.functions.BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                Set set = (Set) o1;
                List list = (List) o;
                ViewState.Loaded<FilteredList> loaded = new ViewState.Loaded<>(new FilteredList(list, set));
                MembersFilterViewModel.this.setPartyState(loaded);
                return loaded;
            }
        });
        if (combined == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewState<FilteredList> viewState = this.partyState;
        Observable started = combined.startWith(viewState == null ? ViewState.Loading.INSTANCE : viewState);
        Intrinsics.checkNotNullExpressionValue(started, "Observables.combineLates…esState ?: State.Loading)");
        Observable distinctUntilChanged = b0.b(started).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Observables.combineLates…  .distinctUntilChanged()");
        return distinctUntilChanged;
    }

    public final Observable<String> observeLandFilter() {
        MembersFilterPreferences filterPreferences = (MembersFilterPreferences) this.membersFilterRepository;
        // Land is stored as a plain string that defaults to empty, and each value is cached in
        // landFilter.
        Observable doOnNext = ViewUtils.observePreference(filterPreferences.store, filterPreferences.key("filter_members_land", true), "", PlainStringGetter.INSTANCE).doOnNext(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                String str = (String) o;
                MembersFilterViewModel.this.landFilter = str;
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "membersFilterRepository.…LandFilter = it\n        }");
        return doOnNext;
    }

    public final void setLandFilter(String str) {
        MembersFilterPreferences filterPreferences = (MembersFilterPreferences) this.membersFilterRepository;
        // Writes the given string straight under the land key, while clearLandFilter goes through
        // setLand with null instead.
        ViewUtils.putPreference(filterPreferences.store, filterPreferences.key("filter_members_land", true), str);
    }

    public final void selectParty(String str) {
        // A null party name does not reach the storage.
        if (str != null) {
            ((MembersFilterPreferences) this.membersFilterRepository).setParties(str, true);
        } else {
            i_2.a("party");
            throw null;
        }
    }

    public final void selectMandat(String str) {
        // A null mandate does not reach the storage.
        if (str != null) {
            ((MembersFilterPreferences) this.membersFilterRepository).setMandat(str, true);
        } else {
            i_2.a("mandat");
            throw null;
        }
    }

    public final void setFilter(Constituency constituency) {
        // A null constituency does not reach the storage.
        if (constituency != null) {
            ((MembersFilterPreferences) this.membersFilterRepository).setElectoralDistrict(constituency, true);
        } else {
            i_2.a("filter");
            throw null;
        }
    }

    public final void clearFilter() {
        ((MembersFilterPreferences) this.membersFilterRepository).clear(true);
    }

    /**
     * Clears the district by storing a Constituency whose three fields are empty, not by removing
     * the key.
     */
    public final void clearDistrictFilter() {
        ((MembersFilterPreferences) this.membersFilterRepository).setElectoralDistrict(new Constituency("", "", ""), true);
    }

    public final void clearLandFilter() {
        ((MembersFilterPreferences) this.membersFilterRepository).setLand((String) null, true);
    }

    public final void stopFilter() {
        ((MembersFilterPreferences) this.membersFilterRepository).switchTemp(false);
    }

    /**
     * Example: partyState null, landFilter null, districtFilter "12" gives true. If all four are
     * null or empty, it returns false.
     */
    public final boolean hasActiveFilters() {
        boolean active = false;
        ViewState<FilteredList> viewState = this.partyState;
        // A loaded selection that is not empty, or any land or district text, counts as an active filter.
        if (viewState == null || !(viewState instanceof ViewState.Loaded && !((FilteredList) ((ViewState.Loaded) viewState).data).isFilteredEmpty())) {
            String str = this.landFilter;
            if (str == null || str.length() == 0) {
                String str2 = this.districtFilter;
                if (str2 == null || str2.length() == 0) {
                    ViewState<FilteredList> viewState2 = this.mandatState;
                    if (viewState2 == null || !(viewState2 instanceof ViewState.Loaded && !((FilteredList) ((ViewState.Loaded) viewState2).data).isFilteredEmpty())) {
                        return active;
                    }
                }
            }
        }
        return true;
    }

    @Inject
    public MembersFilterViewModel(SpeakersMarker speakersMarker, MembersFilterStorage membersFilterStorage) {
        if (speakersMarker == null) {
            i_2.a("membersRepository");
            throw null;
        } else if (membersFilterStorage != null) {
            this.membersRepository = speakersMarker;
            this.membersFilterRepository = membersFilterStorage;
            ((MembersFilterPreferences) this.membersFilterRepository).switchTemp(true);
        } else {
            i_2.a("membersFilterRepository");
            throw null;
        }
    }

    public final ViewState<FilteredList> getPartyState() {
        return this.partyState;
    }

    /**
     * Called from the party combine function each time a new loaded state is built.
     */
    public final void setPartyState(ViewState<FilteredList> viewState) {
        this.partyState = viewState;
    }

    public final ViewState<FilteredList> getMandatState() {
        return this.mandatState;
    }

    /**
     * Called from the mandate combine function each time a new loaded state is built.
     */
    public final void setMandatState(ViewState<FilteredList> viewState) {
        this.mandatState = viewState;
    }
}
