/*
 * Filters grouped electoral-district members by a search query. The query lives in a
 * BehaviorSubject, and the grouped electorates come from the members DAO. Each time either source
 * emits, combineLatest pairs the latest query with the latest grouping, filters the grouping,
 * stores the result in membersByGroup and emits it. setQuery and observeElectoralDistricts only
 * delegate to updateQuery and observeFilteredMembers.
 */
package app.members.filter

import app.committee.DistrictGrouper
import app.committee.MembersPresenter
import app.committee.SpeakersMarker
import app.news.data.Constituency
import app.base.interactor.TitleViewModelHolder
import app.scroll.ViewUtils
import g.z.b0
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class MembersSearchViewModel @Inject constructor(val membersRepository: SpeakersMarker) : TitleViewModelHolder() {
    /**
     * Starting with an empty query lets combineLatest emit as soon as the first grouped
     * electorates arrive. It also gives the query getter a value from the start.
     */
    val queryRelay: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Holds the most recent filtered map, replaced on every combination.
     */
    var membersByGroup: Map<String, List<Constituency>> = ViewUtils.emptyMap()

    val query: String
        get() = queryRelay.value!!

    fun updateQuery(query: String) {
        queryRelay.onNext(query)
    }

    /** The names ElectoralDistrictFragment calls: setQuery = updateQuery, observeElectoralDistricts = observeFilteredMembers. */
    fun setQuery(query: String) = updateQuery(query)

    fun observeElectoralDistricts(): Observable<Map<String, List<Constituency>>> = observeFilteredMembers()

    fun observeFilteredMembers(): Observable<Map<String, List<Constituency>>> {
        // distinctUntilChanged drops repeated identical electorate lists before they are grouped
        // by DistrictGrouper.INSTANCE.
        val electorates = (membersRepository as MembersPresenter).membersDao.observeElectorates().distinctUntilChanged().map(DistrictGrouper.INSTANCE).toObservable()
        val combineLatest = Observable.combineLatest(queryRelay, b0.b<Map<String, List<Constituency>>>(electorates), BiFunction<String, Map<String, List<Constituency>>, Map<String, List<Constituency>>> { query, districts ->
            val filtered = if (!query.isBlank()) {
                // A group whose name matches keeps all its members; otherwise only its matching members are kept.
                val matching = LinkedHashMap<String, List<Constituency>>()
                for ((group, members) in districts) {
                    // The group name and the query are both trimmed and passed through b0.i before
                    // the contains check.
                    if (b0.i(group.trim()).contains(b0.i(query.trim()))) {
                        matching[group] = members
                        continue
                    }
                    // A member is kept when the query is found in either its name or its number,
                    // compared the same way as group names.
                    val matchingMembers = members.filter { b0.i(it.name.trim()).contains(b0.i(query.trim())) || b0.i(it.number.trim()).contains(b0.i(query.trim())) }
                    // Groups with no matching name and no matching members are left out of the
                    // result.
                    if (matchingMembers.isNotEmpty()) {
                        matching[group] = matchingMembers
                    }
                }
                matching
            } else {
                // A blank query, empty or whitespace only, passes the grouped map through
                // unchanged.
                districts
            }
            membersByGroup = filtered
            membersByGroup
        })
        return b0.b(combineLatest)
    }
}
