/*
 * Feeds the committee members screen with RxJava streams: the committee's stored members filtered
 * by the current filter selections, plus the option lists and selections the filter controls show.
 * Reads go through the committee DAO and repository; the select and clear methods write back to
 * the filter repository; loadMembers refreshes the stored data. The injected repository and filter
 * are cast to CommitteesRepositoryImpl and CommitteeMembersFilterRepositoryImpl, so any other
 * implementation fails with a ClassCastException. The methods from observePartiesFilter down are
 * second names for methods above them.
 */
package app.committee.detail;

import app.news.data.CommitteeMember2;
import app.news.data.CommitteeMemberRole;
import app.news.data.MemberWithRoles;

import app.scroll.FilteredList;
import app.scroll.ViewUtils;

import app.committee.CommitteeMembersFilterRepositoryImpl;
import app.committee.CommitteesRepository;
import app.committee.CommitteesRepositoryImpl;
import app.committee.MembersView;

import app.base.interactor.TitleViewModelHolder;

import g.z.b0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public final class CommitteeMembersViewModel extends TitleViewModelHolder {
  public final String committeeId;

  /**
   * Set by observeMembers for every list it emits, so it holds the most recent filtered list; it
   * stays null until the first emission.
   */
  public List<MemberWithRoles> lastMembers;

  public final CommitteesRepository committeesRepository;

  public final MembersView filterRepository;

  public final String getCommitteeId() {
    return this.committeeId;
  }

  public final List<MemberWithRoles> getLastMembers() {
    return this.lastMembers;
  }

  public final void setLastMembers(List<MemberWithRoles> list) {
    this.lastMembers = list;
  }

  @Inject
  public CommitteeMembersViewModel(@Named("committee_id") String committeeId, CommitteesRepository committeesRepository, MembersView committeeMembersFilterRepository) {
    
    this.committeeId = committeeId;
    this.committeesRepository = committeesRepository;
    this.filterRepository = committeeMembersFilterRepository;
  }

  public final io.reactivex.Observable<List<MemberWithRoles>> observeMembers() {
    // Combines the member list with three filter streams. MembersFilterCombiner matches the second
    // stream's set against member roles, the third's set against party and the fourth's string
    // against land. Nothing is emitted until all four sources have emitted once; after that any
    // new value refilters the list. Equal consecutive results are dropped before lastMembers is
    // updated.
    io.reactivex.Observable<List<MemberWithRoles>> observable = ((CommitteesRepositoryImpl) this.committeesRepository).committeeDao
        .observeCommitteeMembers(this.committeeId).distinctUntilChanged().toObservable();
    io.reactivex.Observable observable2 = io.reactivex.Observable.combineLatest(
        b0.b(observable),
        b0.c(this.filterRepository, false, 1, null),
        b0.a(this.filterRepository, false, 1, null),
        b0.b(this.filterRepository, false, 1, null),
        new MembersFilterCombiner());
    if (observable2 == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }

    return b0.b(observable2).distinctUntilChanged().doOnNext(new io.reactivex.functions.Consumer() {
      @Override
      public void accept(Object t) {
        setLastMembers((List) t);
      }
    });
  }

  /**
   * Pairs the committee's roles with the set that observeMembers matches against member party,
   * giving the filter controls one FilteredList.
   */
  public final io.reactivex.Observable<FilteredList> observeFilteredMembers() {
    io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(
        ((CommitteesRepositoryImpl) this.committeesRepository).observeCommitteeRoles(this.committeeId),
        b0.a(this.filterRepository, false, 1, null),
        new CommitteeMembersCombiner());
    if (observable == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }
    return b0.b(observable).distinctUntilChanged();
  }

  /**
   * Same stream as the fourth source of observeMembers, the string compared with each member's
   * land.
   */
  public final io.reactivex.Observable<String> observePartyFilter() {
    return b0.b(this.filterRepository, false, 1, null);
  }

  /**
   * Pairs the committee's functions with the set that observeMembers matches against member roles.
   * Unlike observeFilteredMembers, it does not drop repeated equal values.
   */
  public final io.reactivex.Observable<FilteredList> observeFilterSummary() {
    io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(
        ((CommitteesRepositoryImpl) this.committeesRepository).observeCommitteeFunctions(this.committeeId),
        b0.c(this.filterRepository, false, 1, null),
        new FilterMembersCombiner());
    if (observable == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }

    return observable;
  }

  public final void selectFunction(String function) {
    ((CommitteeMembersFilterRepositoryImpl) this.filterRepository).toggleFunction(function, false);
  }

  public final void selectParty(String party) {
    ((CommitteeMembersFilterRepositoryImpl) this.filterRepository).toggleParty(party, false);
  }

  /**
   * removeLandFilter routes here, while observeLandFilter reads observePartyFilter, the string
   * matched against member land.
   */
  public final void clearPartyFilter() {
    ((CommitteeMembersFilterRepositoryImpl) this.filterRepository).updateQuery((String) null, false);
  }

  /**
   * Refreshes the committee from the server; its members are written to the database that
   * observeMembers reads.
   */
  public final void loadMembers() {
    ((CommitteesRepositoryImpl) this.committeesRepository).loadCommittee(this.committeeId);
  }

  /**
   * The committee id the filter screen edits the filter for.
   */
  public final String getFilters() {
    return this.committeeId;
  }

  public final io.reactivex.Observable<FilteredList> observePartiesFilter() {
    return observeFilteredMembers();
  }

  public final io.reactivex.Observable<FilteredList> observeFunctionsFilter() {
    return observeFilterSummary();
  }

  public final io.reactivex.Observable<String> observeLandFilter() {
    return observePartyFilter();
  }

  public final void removeLandFilter() {
    clearPartyFilter();
  }

  /**
   * Both remove methods make the same toggle calls as selectFunction and selectParty; no separate
   * remove call is made.
   */
  public final void removeFunctionFilter(String function) {
    selectFunction(function);
  }

  public final void removePartyFilter(String party) {
    selectParty(party);
  }

  /**
   * Wraps the committee role list and the party set from observeFilteredMembers in one
   * FilteredList; the casts rely on that argument order.
   */
  public static final class CommitteeMembersCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 membersArg, T2 filterArg) {
      Set functionsFilter = (Set) filterArg;
      List members = (List) membersArg;
      return (R) new FilteredList(members, functionsFilter);
    }
  }

  /**
   * Same construction as CommitteeMembersCombiner, used by observeFilterSummary for the function
   * list and the role-match set.
   */
  public static final class FilterMembersCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 membersArg, T2 selectionArg) {
      Set functionSelections = (Set) selectionArg;
      List members = (List) membersArg;
      return (R) new FilteredList(members, functionSelections);
    }
  }

  public static final class MembersFilterCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

    /**
     * A member is kept only if it passes every active check, in order: party, function, land. An
     * empty party set or an empty function set switches that check off. Example: parties {},
     * functions {A, B}, land "X" keeps a member with roles [B, C] and land "X".
     */
    @Override
    public final R apply(T1 membersArg, T2 functionArg, T3 committeeArg, T4 partyArg) {
      String partyFilter = (String) partyArg;
      Set committeeSelection = (Set) functionArg;
      Set functionSelection = (Set) committeeArg;
      Iterable members = (List) membersArg;
      // Matching members are copied in input order, so the result keeps the DAO's ordering.
      Collection destination = new ArrayList<>();

      for (Object element : members) {
        MemberWithRoles member = (MemberWithRoles) element;
        // Stays false whenever a check leaves the labelled block early; only reaching the land
        // step can set it.
        boolean matches = false;
        check: {
          if (!functionSelection.isEmpty()) {
            CommitteeMember2 details = member.member;
            // A member without details passes a null party to the membership test.
            if (!kotlin.collections.CollectionsKt.contains(functionSelection, details != null ? details.party : null)) {
              break check;
            }
          }
          if (!committeeSelection.isEmpty()) {
            Iterable roles = member.roles;
            // Gathers the role value of each of the member's role entries so they can be
            // intersected with the selected set.
            Collection memberRoles = new ArrayList<>(ViewUtils.collectionSizeOrDefault(roles, 10));
            for (CommitteeMemberRole role : (Iterable<CommitteeMemberRole>) roles) {
              memberRoles.add(role.role);
            }
            // Copies the selection so that retainAll below leaves the shared filter set untouched.
            Collection common = kotlin.collections.CollectionsKt.toMutableSet(committeeSelection);
            // Look-ups in a list are slow, so larger role lists are turned into a set first
            if (!(memberRoles instanceof Set) && common.size() >= 2 && memberRoles.size() > 2) {
              memberRoles = kotlin.collections.CollectionsKt.toHashSet((Iterable) memberRoles);
            }
            // Keeps only roles that are both selected and held by the member; for example,
            // selection {A} and roles [B] leave an empty set and drop the member.
            common.retainAll(memberRoles);
            if (common.isEmpty()) {
              break check;
            }
          }
          // If kotlin.text.StringsKt.isBlank accepts partyFilter (the land), the land check is skipped. Otherwise a
          // member without details compares against a null land.
          if (!kotlin.text.StringsKt.isBlank(partyFilter)) {
            CommitteeMember2 details = member.member;
            String party = details != null ? details.land : null;
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) partyFilter, (Object) party)) {
              matches = true;
            }
          } else {
            matches = true;
          }
        }
        if (matches) {
          destination.add(element);
        }
      }

      return (R) destination;
    }

  }

}
