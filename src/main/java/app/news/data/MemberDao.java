package app.news.data;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import l.a.h_2;

/**
 * The concrete methods here cast this to MemberDaoImpl. Any other subclass fails with a
 * ClassCastException when calling them.
 */
public abstract class MemberDao {

    public abstract h_2<MemberDetail2> selectById(int memberId);

    /**
     * Deletes all members first, then inserts the list one by one. An empty list leaves the table
     * empty. The delete and the inserts are separate steps, so a failing insert keeps only the
     * members inserted before it.
     */
    public void insertMembers(List<MemberDetails> membersList) {
        if (membersList == null) {
            Intrinsics.throwParameterIsNullException("membersList");
            throw null;
        }
        // Clears all members through the implementation's shared statement, in its own transaction
        MemberDaoImpl daoImpl = (MemberDaoImpl) this;
        daoImpl.database.b();
        g.x.a.f_2 statement = daoImpl.deleteAllStatement.a();
        daoImpl.database.c();
        g.x.a.g.f_2 frameworkStatement = (g.x.a.g.f_2) statement;
        try {
            frameworkStatement.a();
            daoImpl.database.m();
        } catch (Throwable e) {
            daoImpl.database.e();
            daoImpl.deleteAllStatement.a(statement);
            throw e;
        }
        daoImpl.database.e();
        g.v.n_2 deleteAll = daoImpl.deleteAllStatement;
        // Releases the shared statement again
        if (frameworkStatement == deleteAll.c) {
            deleteAll.a.set(false);
        }
        Iterator<MemberDetails> it = membersList.iterator();
        while (it.hasNext()) {
            insertMember(it.next());
        }
    }

    public abstract void insertMember(MemberDetails member);

    public abstract h_2<List<String>> selectNames();

    public abstract h_2<List<String>> selectKeys();

    public abstract h_2<List<MemberSimple>> selectMemberRoles();

    public abstract h_2<List<Constituency>> selectAll();

    public abstract h_2<List<PartyWithCount>> selectMemberships();

    /**
     * Both arguments are checked before anything is written. A null memberships list therefore
     * inserts nothing.
     */
    public void insertMemberWithMemberships(MemberDetails member, List<GremiumMembership> memberships) {
        if (member == null) {
            Intrinsics.throwParameterIsNullException("member");
            throw null;
        } else if (memberships != null) {
            // The member is written first. Its old memberships are removed next, by id, and then
            // the new ones are added. An empty memberships list leaves the member with none.
            insertMember(member);
            int memberId = member.getId();
            // Removes the member's memberships through the implementation's shared statement
            MemberDaoImpl daoImpl = (MemberDaoImpl) this;
            daoImpl.database.b();
            g.x.a.d_2 statement = daoImpl.deleteMembershipsStatement.a();
            statement.a(1, memberId);
            daoImpl.database.c();
            g.x.a.g.f_2 frameworkStatement = (g.x.a.g.f_2) statement;
            try {
                frameworkStatement.a();
                daoImpl.database.m();
            } finally {
                daoImpl.database.e();
                g.v.n_2 deleteMemberships = daoImpl.deleteMembershipsStatement;
                if (statement == deleteMemberships.c) {
                    deleteMemberships.a.set(false);
                }
            }
            // Inserts each membership in its own transaction
            for (GremiumMembership membership : memberships) {
                // A failing membership stops the loop. By then the member has been written, its
                // old memberships removed, and earlier new ones kept.
                daoImpl.database.b();
                daoImpl.database.c();
                try {
                    daoImpl.membershipInsertionAdapter.a(membership);
                    daoImpl.database.m();
                } finally {
                    daoImpl.database.e();
                }
            }
        } else {
            Intrinsics.throwParameterIsNullException("memberships");
            throw null;
        }
    }
}
