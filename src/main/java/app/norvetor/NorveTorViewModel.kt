/*
 * Filters a list of lands by a search text held in a BehaviorSubject. updateQuery pushes new text,
 * and query reads the current text. observeFilteredLands builds a new stream on every call,
 * reading lands from the committee DAO or the members DAO depending on committeeId. Every result
 * it emits is also stored in lands.
 */
package app.norvetor

import app.committee.CommitteesRepository
import app.committee.CommitteesRepositoryImpl
import app.committee.MembersPresenter
import app.committee.SpeakersMarker
import app.base.interactor.TitleViewModelHolder
import common.rx.applySchedulers
import common.util.normalizeForSearch
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * Filters the lands of the members, optionally limited to the members of one committee, by a search query.
 */
class NorveTorViewModel @Inject internal constructor(
    @Named("committee_id") val committeeId: String?,
    private val membersRepository: SpeakersMarker,
    private val committeesRepository: CommitteesRepository
) : TitleViewModelHolder() {

    /**
     * Starts empty so the first land list passes unfiltered and query never reads null.
     */
    private val queryRelay = BehaviorSubject.createDefault("")

    /**
     * Written on every emission of observeFilteredLands, and empty until the first one.
     */
    var lands: List<String> = emptyList()

    /**
     * Never null, because the subject starts with "" and updateQuery only accepts non-null
     * strings.
     */
    val query: String
        get() = queryRelay.value!!

    /**
     * Every call emits, even with the same text, so the filter runs again each time.
     */
    fun updateQuery(query: String) {
        queryRelay.onNext(query)
    }

    /**
     * @return an [Observable] of the lands matching the current query
     */
    fun observeFilteredLands(): Observable<List<String>> {
        // A committee id limits the source to that committee's lands; distinctUntilChanged skips
        // repeated identical lists.
        val sourceLands = if (committeeId != null) {
            (committeesRepository as CommitteesRepositoryImpl).committeeDao.observeCommitteeLands(committeeId)
                .distinctUntilChanged()
                .toObservable()
                .applySchedulers()
        } else {
            (membersRepository as MembersPresenter).membersDao.observeLands()
                .distinctUntilChanged()
                .toObservable()
                .applySchedulers()
        }
        // Emits again when either the query or the lands change, but only after the lands source
        // has emitted once.
        return Observables.combineLatest(
            queryRelay,
            sourceLands
        ) { query, lands ->
            if (query.isBlank()) {
                // A blank query such as "  " keeps every land.
                lands
            } else {
                // With the query " ber " the trimmed text is compared without regard to case, so a
                // land whose trimmed, normalized text contains "Ber" matches.
                lands.filter {
                    // case-insensitive match of the trimmed and normalized texts
                    it.trim().normalizeForSearch().contains(query.trim().normalizeForSearch(), ignoreCase = true)
                }
            }.also {
                // Keeps the latest result for synchronous reads.
                this.lands = it
            }
        }.applySchedulers()
    }
}
