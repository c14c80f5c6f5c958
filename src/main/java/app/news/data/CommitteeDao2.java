/*
 * Implements the committee data access on top of Room. Three insertion adapters and one deletion
 * adapter turn entity objects into bound SQL statements, and the read methods map cursors back
 * into entities. Most reads are Flowables that re-run their query whenever a watched table
 * changes. Each reactive query acquires a pooled RoomSQLiteQuery once, binds its argument, reuses
 * it on every emission and releases it only when its callable is finalized. getMembers is the one
 * two-step read: it gathers membership ids from member rows, has fetchRoles fill a role list per
 * id, then pairs each member with its list.
 */
package app.news.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Overrides CommitteeDao with Room-backed bodies; the parent's replaceCommittees and
 * replaceMembers logic is reused but run inside a transaction here.
 */
public final class CommitteeDao2 extends CommitteeDao {
    /**
     * Every adapter, statement, transaction and Flowable in this class goes through this one
     * database, which also tracks which tables were changed.
     */
    public final RoomDatabase database;
    /**
     * Each adapter reuses one compiled statement across calls, and its bind method fills
     * placeholders by position, so the numbering in bind must match the column order in its
     * createQuery.
     */
    public final EntityInsertionAdapter<LocalCommittee> committeeInsertionAdapter;
    public final EntityInsertionAdapter<CommitteeMember2> memberInsertionAdapter;
    public final EntityInsertionAdapter<CommitteeMemberRole> roleInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<LocalCommittee> committeeDeletionAdapter;
    public final SharedSQLiteStatement updateImagesStatement;
    /**
     * Compiled DELETE shared between calls of deleteMembers; each acquire must be paired with a
     * release so the next call can reuse it.
     */
    public final SharedSQLiteStatement deleteMembersStatement;

    public CommitteeDao2(RoomDatabase database) {
        this.database = database;
        this.committeeInsertionAdapter = new EntityInsertionAdapter<LocalCommittee>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row with a clashing key and writes this one
                // instead, so inserting a committee again overwrites all eight columns.
                return "INSERT OR REPLACE INTO `committees` (`id`,`name`,`shortName`,`teaser`,`live`,`image`,`imageLarge`,`description`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocalCommittee value) {
                LocalCommittee committee = value;
                String id = committee.id;
                // Each nullable string becomes SQL NULL; positions 1 through 8 follow the column
                // list in createQuery.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String name = committee.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String shortName = committee.shortName;
                if (shortName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, shortName);
                }
                if (committee.getTeaser() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, committee.getTeaser());
                }
                // Booleans are stored as 1 or 0, and the readers below turn any non-zero value
                // back into true.
                statement.bindLong(5, committee.live ? 1L : 0L);
                String image = committee.image;
                if (image == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, image);
                }
                if (committee.getImageLarge() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, committee.getImageLarge());
                }
                String description = committee.description;
                if (description == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, description);
                }
            }
        };
        this.memberInsertionAdapter = new EntityInsertionAdapter<CommitteeMember2>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a membership id of 0 as NULL: binding 0 writes NULL, while
                // binding 17 writes 17.
                return "INSERT OR REPLACE INTO `committee_members` (`memberId`,`committeeId`,`name`,`image`,`imageLarge`,`party`,`land`,`chairman`,`viceChairman`,`committeeMembershipId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommitteeMember2 value) {
                CommitteeMember2 member = value;
                // memberId is an int, widened to long for binding.
                statement.bindLong(1, member.memberId);
                if (member.getCommitteeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, member.getCommitteeId());
                }
                String name = member.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String image = member.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                if (member.getImageLarge() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, member.getImageLarge());
                }
                String party = member.party;
                if (party == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, party);
                }
                String land = member.land;
                if (land == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, land);
                }
                // Both flags use the 1/0 encoding that getRoles filters on with chairman = 1 OR
                // viceChairman = 1.
                statement.bindLong(8, member.isChairman() ? 1L : 0L);
                statement.bindLong(9, member.viceChairman ? 1L : 0L);
                // Bound as a plain number; the nullif in the query is what turns 0 into NULL.
                statement.bindLong(10, member.committeeMembershipId);
            }
        };
        this.roleInsertionAdapter = new EntityInsertionAdapter<CommitteeMemberRole>(database) {
            @Override
            public String createQuery() {
                // Links one role string to a membership id; getTags joins on this id to list the
                // roles used in a committee.
                return "INSERT OR REPLACE INTO `committee_member_roles` (`committeeMembershipId`,`role`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommitteeMemberRole value) {
                CommitteeMemberRole memberRole = value;
                statement.bindLong(1, memberRole.committeeMembershipId);
                String role = memberRole.role;
                if (role == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, role);
                }
            }
        };
        this.committeeDeletionAdapter = new EntityDeletionOrUpdateAdapter<LocalCommittee>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id only, so the other fields of the committee passed in play
                // no part.
                return "DELETE FROM `committees` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocalCommittee value) {
                String id = value.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }
        };
        this.updateImagesStatement = new SharedSQLiteStatement(database) { // androidx.room.SharedSQLiteStatement
            @Override
            public String createQuery() {
                // Takes four arguments in the order image, imageLarge, description, id; rows with
                // any other id are left untouched.
                return "UPDATE committees SET image = ?, imageLarge = ?, description = ? WHERE id = ?";
            }
        };
        this.deleteMembersStatement = new SharedSQLiteStatement(database) { // androidx.room.SharedSQLiteStatement
            @Override
            public String createQuery() {
                // Clears all member rows of one committee; deleteMembers binds the id for each
                // call.
                return "DELETE FROM committee_members WHERE committeeId = ?";
            }
        };
    }

    @Override
    void insertCommittee(LocalCommittee committee) {
        // runInTransaction commits the single insert when the lambda returns and rolls it back if
        // the adapter throws.
        this.database.runInTransaction(() -> this.committeeInsertionAdapter.insert(committee));
    }

    @Override
    public long insertCommitteeMember(CommitteeMember2 committeeMember) {
        // insertAndReturnId yields the SQLite row id of the inserted row, and the lambda hands it
        // straight back to the caller.
        return this.database.runInTransaction(() -> this.memberInsertionAdapter.insertAndReturnId(committeeMember));
    }

    @Override
    public void insertCommitteeMemberRole(CommitteeMemberRole committeeMemberRole) {
        this.database.runInTransaction(() -> this.roleInsertionAdapter.insert(committeeMemberRole));
    }

    @Override
    public void deleteListOfCommittees(List<LocalCommittee> committees) {
        // handleMultiple binds and runs the DELETE once per committee in the list, all in one
        // transaction; an empty list runs nothing.
        this.database.runInTransaction(() -> this.committeeDeletionAdapter.handleMultiple(committees));
    }

    @Override
    protected List<LocalCommittee> getAllCommitteesImmediate() {
        // Runs synchronously on the calling thread, unlike the Flowable queries below; the 0 means
        // no arguments are bound.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM committees", 0);
        // Room checks here that this blocking query is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and
            // getColumnIndexOrThrow fails at once if a column is missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
            int liveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // getCount sizes the list to the number of rows; an empty table gives an empty list,
            // not null.
            List<LocalCommittee> committees = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                committees.add(new LocalCommittee(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(shortNameIndex), cursor.getString(teaserIndex), cursor.getInt(liveIndex) != 0, cursor.getString(imageIndex), cursor.getString(imageLargeIndex), cursor.getString(descriptionIndex)));
            }
            return committees;
        } finally {
            // Closing the cursor and releasing the pooled query happen on every exit, including a
            // throw while mapping rows.
            cursor.close();
            statement.release();
        }
    }

    @Override // app.news.data.CommitteeDao
    public void replaceCommittees(List<LocalCommittee> list) {
        // The transaction makes every step of the parent's replacement commit together or not at
        // all: setTransactionSuccessful is reached only if super returns normally, and otherwise
        // endTransaction rolls back.
        this.database.beginTransaction();
        try {
            super.replaceCommittees(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<CommitteeMember2>> getRoles(String committeeId) {
        // Only chairman or vice-chairman rows pass the filter, and ORDER BY chairman DESC puts
        // chairman = 1 before chairman = 0, so the chairman comes first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM committee_members WHERE committeeId = ? AND (chairman = 1 OR viceChairman = 1) ORDER BY chairman DESC", 1);
        // A null id binds NULL, and committeeId = NULL matches no row in SQL, so the list is then
        // empty.
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        // The Flowable runs the callable at subscription and again whenever committee_members is
        // invalidated; false means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"committee_members"}, new Callable<List<CommitteeMember2>>() {
            @Override // java.util.concurrent.Callable
            public List<CommitteeMember2> call() throws Exception {
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
                    int committeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "committeeId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int partyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "party");
                    int landIndex = CursorUtil.getColumnIndexOrThrow(cursor, "land");
                    int chairmanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chairman");
                    int viceChairmanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viceChairman");
                    int committeeMembershipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "committeeMembershipId");
                    ArrayList<CommitteeMember2> members = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The CommitteeMember2 constructor rejects null strings, so a NULL in any
                        // text column makes this mapping throw.
                        members.add(new CommitteeMember2(cursor.getInt(memberIdIndex), cursor.getString(committeeIdIndex), cursor.getString(nameIndex), cursor.getString(imageIndex), cursor.getString(imageLargeIndex), cursor.getString(partyIndex), cursor.getString(landIndex), cursor.getInt(chairmanIndex) != 0, cursor.getInt(viceChairmanIndex) != 0, cursor.getInt(committeeMembershipIdIndex)));
                    }
                    return members;
                } finally {
                    cursor.close();
                }
            }

            // Every emission of this Flowable reuses the same statement, so it goes back to Room's
            // pool only when the callable itself is garbage-collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<LocalCommittee> getCommittee(String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM committees WHERE id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"committees"}, new Callable<LocalCommittee>() {
            @Override // java.util.concurrent.Callable
            public LocalCommittee call() throws Exception {
                // Stays null, and is returned as null, when no committee has this id.
                LocalCommittee localCommittee = null;
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
                    int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int liveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        localCommittee = new LocalCommittee(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(shortNameIndex), cursor.getString(teaserIndex), cursor.getInt(liveIndex) != 0, cursor.getString(imageIndex), cursor.getString(imageLargeIndex), cursor.getString(descriptionIndex));
                    }
                    return localCommittee;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<String>> getMemberNames(String committeeId) {
        // Selects each distinct land value among the committee's members, sorted; three members
        // from two lands yield two strings.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT land FROM committee_members WHERE committeeId = ? ORDER BY land", 1);
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"committee_members"}, new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is the only column selected.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<MemberWithRoles>> getMembers(String committeeId) {
        // Chairmen sort first, then vice-chairmen, then everyone else.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM committee_members WHERE committeeId = ? ORDER BY chairman DESC, viceChairman DESC", 1);
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        // true wraps each run in a transaction, and both tables are watched because the result is
        // built from member rows and role rows.
        return RxRoom.createFlowable(this.database, true, new String[]{"committee_member_roles", "committee_members"}, new Callable<List<MemberWithRoles>>() {
            @Override // java.util.concurrent.Callable
            public List<MemberWithRoles> call() throws Exception {
                ArrayList<CommitteeMemberRole> roles;
                CommitteeMember2 member;
                ArrayList<CommitteeMemberRole> memberRoles;
                // The explicit transaction makes the member query and the role lookup in
                // fetchRoles read the same database state.
                CommitteeDao2.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, true, null);
                    try {
                        int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
                        int committeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "committeeId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                        int partyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "party");
                        int landIndex = CursorUtil.getColumnIndexOrThrow(cursor, "land");
                        int chairmanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chairman");
                        int viceChairmanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viceChairman");
                        int committeeMembershipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "committeeMembershipId");
                        // Maps each membership id to its role list. The two passes over the cursor
                        // let all ids be fetched in one IN query instead of one query per member.
                        LongSparseArray<ArrayList<CommitteeMemberRole>> roleMap = new LongSparseArray<>(10);
                        while (cursor.moveToNext()) {
                            // The first pass only collects keys: each distinct non-null membership
                            // id gets one empty list, and a repeated id keeps the list it already
                            // has.
                            if (!cursor.isNull(committeeMembershipIdIndex)) {
                                long membershipId = cursor.getLong(committeeMembershipIdIndex);
                                if (roleMap.get(membershipId) == null) {
                                    roleMap.put(membershipId, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0; without it moveToNext would find no rows left.
                        cursor.moveToPosition(-1);
                        // fetchRoles adds into the same list objects stored in roleMap, so after
                        // this call each key's list holds that membership's roles.
                        CommitteeDao2.this.fetchRoles(roleMap);
                        ArrayList members = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A row whose columns are all NULL becomes a null member instead of a
                            // constructed one.
                            if (cursor.isNull(memberIdIndex) && cursor.isNull(committeeIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(imageIndex) && cursor.isNull(imageLargeIndex) && cursor.isNull(partyIndex) && cursor.isNull(landIndex) && cursor.isNull(chairmanIndex) && cursor.isNull(viceChairmanIndex) && cursor.isNull(committeeMembershipIdIndex)) {
                                member = null;
                            } else {
                                member = new CommitteeMember2(cursor.getInt(memberIdIndex), cursor.getString(committeeIdIndex), cursor.getString(nameIndex), cursor.getString(imageIndex), cursor.getString(imageLargeIndex), cursor.getString(partyIndex), cursor.getString(landIndex), cursor.getInt(chairmanIndex) != 0, cursor.getInt(viceChairmanIndex) != 0, cursor.getInt(committeeMembershipIdIndex));
                            }
                            // A null membership id gets a fresh empty list. Otherwise the list
                            // comes from roleMap, which the first pass filled for every non-null
                            // id, with an empty list as fallback.
                            if (cursor.isNull(committeeMembershipIdIndex)) {
                                roles = new ArrayList<>();
                                memberRoles = roles;
                            } else {
                                roles = roleMap.get(cursor.getLong(committeeMembershipIdIndex));
                                if (roles == null) {
                                    roles = new ArrayList<>();
                                }
                                memberRoles = roles;
                            }
                            // Members with the same membership id share one role list object.
                            members.add(new MemberWithRoles(member, memberRoles));
                        }
                        // Marked successful only after every row is mapped; a throw skips this
                        // line, and endTransaction then rolls back.
                        CommitteeDao2.this.database.setTransactionSuccessful();
                        return members;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    CommitteeDao2.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<PartyWithCount>> getEvents(String committeeId) {
        // Groups member rows by party and counts them, largest group first: parties A, A, B give
        // (A, 2) then (B, 1). count(party) skips NULLs, so a NULL party group reports 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT party, count(party) AS members_count FROM committee_members WHERE committeeId = ? GROUP BY party ORDER BY members_count DESC", 1);
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"committee_members"}, new Callable<List<PartyWithCount>>() {
            @Override // java.util.concurrent.Callable
            public List<PartyWithCount> call() throws Exception {
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    int partyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "party");
                    int membersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "members_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String party = cursor.getString(partyIndex);
                        int membersCount = cursor.getInt(membersCountIndex);
                        arrayList.add(new PartyWithCount(party, membersCount));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<String>> getTags(String committeeId) {
        // Joins each member to its role rows through committeeMembershipId and keeps each role
        // name once, sorted; members with no role rows add nothing.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT role FROM committee_members JOIN committee_member_roles USING (committeeMembershipId) WHERE committeeId = ? ORDER BY role", 1);
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        // Both joined tables are watched, so a change to either a role or a member emits the list
        // again.
        return RxRoom.createFlowable(this.database, false, new String[]{"committee_members", "committee_member_roles"}, new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.news.data.CommitteeDao
    public void replaceMembers(String committeeId, List<? extends Pair<CommitteeMember2, ? extends List<CommitteeMemberRole>>> list) {
        this.database.beginTransaction();
        try {
            super.replaceMembers(committeeId, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.news.data.CommitteeDao
    public void deleteMembers(String committeeId) {
        // Fails at once if called on the main thread, because this write runs synchronously.
        this.database.assertNotMainThread();
        // acquire hands out the shared compiled statement; the finally block releases it after
        // commit or rollback.
        SupportSQLiteStatement statement = this.deleteMembersStatement.acquire();
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        this.database.beginTransaction();
        try {
            // The number of deleted rows is not used.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteMembersStatement.release(statement);
        }
    }

    @Override // app.news.data.CommitteeDao
    public Flowable<List<CommitteeSummary>> getCommitteeSummaries() {
        // Reads five of the eight committee columns, leaving out image, imageLarge and
        // description.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id, name, shortName, teaser, live FROM committees", 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"committees"}, new Callable<List<CommitteeSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<CommitteeSummary> call() throws Exception {
                Cursor cursor = DBUtil.query(CommitteeDao2.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
                    int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int liveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new CommitteeSummary(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(shortNameIndex), cursor.getString(teaserIndex), cursor.getInt(liveIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Fills the lists already stored in roleMap with every role whose committeeMembershipId is one
     * of its keys; keys are never added or removed. An empty map returns at once, without a query.
     */
    public final void fetchRoles(LongSparseArray<ArrayList<CommitteeMemberRole>> roleMap) {
        ArrayList<CommitteeMemberRole> roles;
        if (roleMap.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (roleMap.size() > 999) {
            // Each batch stores the same list objects as roleMap, so filling a batch also fills
            // roleMap. For example, 2,500 keys run as recursive calls with 999, 999 and 502 keys.
            LongSparseArray<ArrayList<CommitteeMemberRole>> batch = new LongSparseArray<>(999);
            int size = roleMap.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(roleMap.keyAt(index), roleMap.valueAt(index));
                batchCount++;
                index++;
                // A full batch is queried right away and replaced by a fresh one; the recursive
                // call takes the single-query path because 999 is not over 999.
                if (batchCount == 999) {
                    fetchRoles(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
            }
            // Queries the leftover keys; when the count divides evenly, as with 1,998 keys,
            // nothing is left and no extra query runs.
            if (batchCount > 0) {
                fetchRoles(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `committeeMembershipId`,`role` FROM `committee_member_roles` WHERE `committeeMembershipId` IN (");
        int count = roleMap.size();
        // appendPlaceholders writes count comma-separated question marks, so 3 keys give ?,?,?
        // inside the IN list.
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        // Placeholders are numbered from 1 and bound in the map's key order, the same order in
        // which they were written.
        int argIndex = 1;
        for (int i = 0; i < roleMap.size(); i++) {
            query.bindLong(argIndex, roleMap.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // If the result lacks the key column, the method returns with every list left as it
            // was; the finally block still closes the cursor.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "committeeMembershipId");
            if (keyIndex == -1) {
                return;
            }
            int membershipIdIndex = CursorUtil.getColumnIndex(cursor, "committeeMembershipId");
            int roleIndex = CursorUtil.getColumnIndex(cursor, "role");
            while (cursor.moveToNext()) {
                // Rows whose id is NULL or not a key in the map are skipped; the membership id is
                // read as an int for the role object.
                if (!cursor.isNull(keyIndex) && (roles = roleMap.get(cursor.getLong(keyIndex))) != null) {
                    // Missing columns fall back to 0 and null, but a null role makes the
                    // CommitteeMemberRole constructor throw.
                    roles.add(new CommitteeMemberRole(membershipIdIndex == -1 ? 0 : cursor.getInt(membershipIdIndex), roleIndex == -1 ? null : cursor.getString(roleIndex)));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
