/*
 * Provides Room data access for committees, their members with roles, tags and linked events. Read
 * methods return Flowables that Room re-queries whenever the tables they read change, and the
 * observe methods forward three of them. Writes go through two transactional replace methods.
 * replaceCommittees syncs the committee table with a fresh list, and replaceMembers rebuilds one
 * committee's members and then their role links, using each member's generated row id.
 */
package app.news.data;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import io.reactivex.Flowable;

@Dao
public abstract class CommitteeDao {

	@Query("SELECT id, name, shortName FROM committees")
	@NonNull
	public abstract Flowable<List<CommitteeSummary>> getCommitteeSummaries();

	@Query("SELECT * FROM committees WHERE id = :committeeId")
	@NonNull
	public abstract Flowable<LocalCommittee> getCommittee(@NonNull String committeeId);

	@Query("SELECT DISTINCT(name) FROM committeeMembers WHERE committeeId = :committeeId")
	@NonNull
	public abstract Flowable<List<String>> getMemberNames(@NonNull String committeeId);

	/**
	 * The transaction makes the member rows, and whatever Room loads with them for
	 * MemberWithRoles, come from one consistent state.
	 */
	@Transaction
	@Query("SELECT * FROM committeeMembers WHERE committeeId = :committeeId ORDER BY name")
	@NonNull
	public abstract Flowable<List<MemberWithRoles>> getMembers(@NonNull String committeeId);

	/**
	 * GROUP BY roles.id yields each role once per committee even when several members hold it,
	 * sorted by the roles' order column.
	 */
	@Query("SELECT roles.name FROM committeeMembers JOIN committeeMemberRoles ON committeeMembers.id = committeeMemberRoles.committeeMemberId " +
			"JOIN roles ON roles.id = committeeMemberRoles.roleId WHERE committeeId = :committeeId GROUP BY roles.id ORDER BY roles.`order`")
	@NonNull
	public abstract Flowable<List<CommitteeMember2>> getRoles(@NonNull String committeeId);

	/**
	 * Each join path adds a row, so an event tied to the committee through several function groups
	 * can appear more than once.
	 */
	@Query("SELECT allEvents.* FROM allEvents " +
			"JOIN partyGroups ON allEvents.id = partyGroups.partyId " +
			"JOIN partyFunctionGroups ON partyGroups.partyGroupId = partyFunctionGroups.partyGroupId " +
			"JOIN partyFunctions ON partyFunctionGroups.partyFunctionId = partyFunctions.id " +
			"WHERE partyFunctions.committeeId = :committeeId ORDER BY startDate")
	@NonNull
	public abstract Flowable<List<PartyWithCount>> getEvents(@NonNull String committeeId);

	@Query("SELECT tag FROM committeeTags WHERE committeeId = :committeeId")
	@NonNull
	public abstract Flowable<List<String>> getTags(@NonNull String committeeId);

	/**
	 * REPLACE lets replaceCommittees reinsert a committee whose id already exists instead of
	 * failing on the conflict.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract void insertCommittee(@NonNull LocalCommittee committee);

	@Insert
	public abstract long insertCommitteeMember(@NonNull CommitteeMember2 committeeMember);

	@Insert
	public abstract void insertCommitteeMemberRole(@NonNull CommitteeMemberRole committeeMemberRole);

	/**
	 * For example, with old ids {a, b} and new ids {b, c}, a is deleted along with its members,
	 * then b is replaced and c is inserted.
	 */
	@Transaction
	public void replaceCommittees(@NonNull List<LocalCommittee> committeesList) {
		// Committees missing from the new list are deleted together with their members
		List<LocalCommittee> oldCommittees = getAllCommitteesImmediate();
		List<LocalCommittee> committeesToDelete = new ArrayList<>();
		// Lookups use a list's contains, so the loop below costs the number of old committees
		// times the number of new ones.
		List<String> newIds = idsOf(committeesList);

		for (LocalCommittee committee : oldCommittees) {
			// A committee is kept while its id is still in the new list.
			if (!newIds.contains(committee.id))
				committeesToDelete.add(committee);
		}
		deleteListOfCommittees(committeesToDelete);
		for (LocalCommittee committeeToDelete : committeesToDelete) {
			deleteMembers(committeeToDelete.getId());
		}
		for (LocalCommittee committee : committeesList) {
			insertCommittee(committee);
		}
	}

	@Delete
	public abstract void deleteListOfCommittees(@NonNull List<LocalCommittee> committees);

	@Query("DELETE FROM committeeMembers WHERE committeeId = :committeeId")
	public abstract void deleteMembers(@NonNull String committeeId);

	@Transaction
	public void replaceMembers(@NonNull String committeeId, @NonNull List<? extends Pair<CommitteeMember2, ? extends List<CommitteeMemberRole>>> members) {
		// Old members are cleared first, so the inserts below start from an empty member set for
		// this committee.
		deleteMembers(committeeId);
		for (Pair<CommitteeMember2, ? extends List<CommitteeMemberRole>> pair : members) {
			CommitteeMember2 committeeMember = pair.getFirst();
			List<CommitteeMemberRole> roles = pair.getSecond();
			// Each member must be inserted before its roles, because the returned row id becomes
			// the roles' committeeMembershipId.
			long committeeMemberId = insertCommitteeMember(committeeMember);
			for (CommitteeMemberRole committeeMemberRole : roles) {
				committeeMemberRole.committeeMembershipId = (int) committeeMemberId;
				insertCommitteeMemberRole(committeeMemberRole);
			}
		}
	}

	/**
	 * Synchronous read, called inside the replaceCommittees transaction rather than observed.
	 */
	@Query("SELECT * FROM committees")
	@NonNull
	protected abstract List<LocalCommittee> getAllCommitteesImmediate();

	private static List<String> idsOf(List<LocalCommittee> committees) {
		List<String> ids = new ArrayList<>();
		for (LocalCommittee committee : committees) {
			ids.add(committee.id);
		}
		return ids;
	}

	public Flowable<List<CommitteeSummary>> observeCommittees() {
		return getCommitteeSummaries();
	}

	/**
	 * Emits the distinct member names of the committee.
	 */
	public Flowable<List<String>> observeCommitteeLands(String committeeId) {
		return getMemberNames(committeeId);
	}

	public Flowable<List<MemberWithRoles>> observeCommitteeMembers(String committeeId) {
		return getMembers(committeeId);
	}
}
