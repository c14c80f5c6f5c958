/*
 * Declares the member queries as abstract reactive streams and adds write helpers that replace
 * stored data. The helpers cast this to MemberDao2 and use its database, its shared delete
 * statements and its membership insertion adapter directly, so they work only on a MemberDao2
 * instance and throw ClassCastException on any other subclass. Each write runs acquire, begin
 * transaction, execute, mark successful, then ends the transaction and releases the statement in
 * finally, so a failing statement still closes its transaction and hands the statement back.
 */
package app.news.data;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public abstract class MemberDao {

    public abstract Flowable<MemberDetail2> selectById(int memberId);

    /**
     * Replaces the whole member table: all rows are deleted and committed first, then each list
     * element goes through insertMember on its own. Because the delete commits separately, a
     * failure during the inserts leaves only the members inserted so far. An empty list just
     * clears the table, and a null list throws before anything is deleted.
     */
    public void insertMembers(List<MemberDetails> membersList) {
        if (membersList == null) {
            Intrinsics.checkParameterIsNotNull(null, "membersList");
            throw null;
        }
        // Clears all members through the implementation's shared statement, in its own transaction
        MemberDao2 daoImpl = (MemberDao2) this;
        daoImpl.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = daoImpl.deleteAllMembersStatement.acquire();
        daoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
            // Releases the shared statement again
            daoImpl.deleteAllMembersStatement.release(statement);
        }
        Iterator<MemberDetails> it = membersList.iterator();
        while (it.hasNext()) {
            insertMember(it.next());
        }
    }

    public abstract void insertMember(MemberDetails member);

    public abstract Flowable<List<String>> selectNames();

    public abstract Flowable<List<String>> selectKeys();

    public abstract Flowable<List<MemberSimple>> selectMemberRoles();

    public abstract Flowable<List<Constituency>> selectAll();

    public abstract Flowable<List<PartyWithCount>> selectMemberships();

    /**
     * Stores a member and resets its memberships. The member goes through insertMember, the
     * memberships delete statement runs with the member's id bound to its first parameter, then
     * each membership is inserted. member is checked before memberships, so when both are null the
     * error names member. An empty memberships list runs only the insert and the delete.
     */
    public void insertMemberWithMemberships(MemberDetails member, List<GremiumMembership> memberships) {
        if (member == null) {
            Intrinsics.checkParameterIsNotNull(null, "member");
            throw null;
        } else if (memberships != null) {
            insertMember(member);
            int memberId = member.getId();
            // Removes the member's memberships through the implementation's shared statement
            MemberDao2 daoImpl = (MemberDao2) this;
            daoImpl.database.assertNotSuspendingTransaction();
            androidx.sqlite.db.SupportSQLiteStatement statement = daoImpl.deleteMembershipsStatement.acquire();
            statement.bindLong(1, memberId);
            daoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
                daoImpl.deleteMembershipsStatement.release(statement);
            }
            // Inserts each membership in its own transaction
            for (GremiumMembership membership : memberships) {
                daoImpl.database.assertNotSuspendingTransaction();
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.membershipInsertionAdapter.insert(membership);
                    daoImpl.database.setTransactionSuccessful();
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "memberships");
            throw null;
        }
    }

    /**
     * Each observe method returns the Flowable from one abstract select method unchanged, so its
     * behaviour is set entirely by the implementation's query.
     */
    public Flowable<MemberDetail2> observeMember(int memberId) {
        return selectById(memberId);
    }

    public Flowable<List<MemberSimple>> observeMembers() {
        return selectMemberRoles();
    }

    public Flowable<List<Constituency>> observeElectorates() {
        return selectAll();
    }

    public Flowable<List<String>> observeLands() {
        return selectNames();
    }

    public Flowable<List<PartyWithCount>> observeParties() {
        return selectMemberships();
    }

    public Flowable<List<String>> observeMandates() {
        return selectKeys();
    }
}
