package app.committee.filter

import app.base.interactor.TitleViewModelHolder
import app.committee.CommitteesRepository
import app.committee.CommitteesRepositoryImpl
import app.committee.MembersView
import app.committee.ViewState
import app.committee.detail.CommitteeMembersViewModel.CommitteeMembersCombiner
import app.committee.detail.CommitteeMembersViewModel.FilterMembersCombiner
import app.scroll.FilteredList
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

/**
 * View model of the committee members filter screen. It edits the temp copy of the committee's
 * filter: the stored filter is copied into it when the screen opens and the apply button makes it
 * the stored one; leaving without applying keeps the stored filter as it was.
 */
class CommitteeMembersPresenter @Inject constructor(
    @Named("committee_id") private val committeeId: String,
    private val committeesRepository: CommitteesRepository,
    private val filterRepository: MembersView
) : TitleViewModelHolder() {

    private var rolesState: ViewState<FilteredList>? = null
    private var memberListState: ViewState<FilteredList>? = null
    private var landFilter: String = ""

    init {
        filterRepository.initFilters()
    }

    fun getCommitteeId(): String = committeeId

    /** Last party state, or null before the first emission. */
    fun getRolesState(): ViewState<FilteredList>? = rolesState

    /** Last function state, or null before the first emission. */
    fun getMemberListState(): ViewState<FilteredList>? = memberListState

    /**
     * The committee's parties with the selected ones. A resubscriber first gets the last state,
     * or Loading on the very first call.
     */
    fun observePartiesFilter(): Observable<ViewState<FilteredList>> =
        Observable.combineLatest(
            (committeesRepository as CommitteesRepositoryImpl).observeCommitteeRoles(committeeId),
            filterRepository.getParties(true), CommitteeMembersCombiner<List<String>, Set<String>, FilteredList>()
        ).map { ViewState.Loaded(it) as ViewState<FilteredList> }
            .doOnNext { rolesState = it }
            .startWith(rolesState ?: ViewState.Loading.INSTANCE as ViewState<FilteredList>)
            .distinctUntilChanged()

    /**
     * The functions held in the committee with the selected ones, as observePartiesFilter.
     */
    fun observeFunctionsFilter(): Observable<ViewState<FilteredList>> =
        Observable.combineLatest(
            (committeesRepository as CommitteesRepositoryImpl).observeCommitteeFunctions(committeeId),
            filterRepository.getFunctions(true), FilterMembersCombiner<List<String>, Set<String>, FilteredList>()
        ).map { ViewState.Loaded(it) as ViewState<FilteredList> }
            .doOnNext { memberListState = it }
            .startWith(memberListState ?: ViewState.Loading.INSTANCE as ViewState<FilteredList>)
            .distinctUntilChanged()

    /** The land filter; "" when none is set. */
    fun observeLandFilter(): Observable<String> =
        filterRepository.getQuery(true).doOnNext { landFilter = it }

    fun toggleParty(party: String) = filterRepository.toggleParty(party, true)

    fun filterByFunction(function: String) = filterRepository.toggleFunction(function, true)

    /** Sets the land picked on the land screen. */
    fun filterByRole(land: String?) = filterRepository.updateQuery(land, true)

    /** Clears the land filter. */
    fun clearPartyFilter() = filterRepository.updateQuery(null, true)

    /** Applies the edited filter: the temp copy becomes the stored filter. */
    fun resetFilters() = filterRepository.clearFilters()

    /** Drops every selection of the edited filter. */
    fun deselectAll() = filterRepository.resetFilters(true)

    fun hasActiveFilter(): Boolean =
        (rolesState as? ViewState.Loaded)?.data?.filteredValues?.isNotEmpty() == true ||
            (memberListState as? ViewState.Loaded)?.data?.filteredValues?.isNotEmpty() == true ||
            landFilter.isNotEmpty()
}
