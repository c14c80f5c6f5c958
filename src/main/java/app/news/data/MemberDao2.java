/*
 * Implements the member queries over a Room database. Members are written through an
 * insert-or-replace adapter, and reads come back as Flowables that re-run their SQL whenever the
 * members table changes, or, for selectById, the memberships table too. Each Flowable's callable
 * owns one pooled RoomSQLiteQuery, runs it through DBUtil, maps the cursor rows into value objects
 * and releases the query in finalize. selectById also collects the member ids it read and hands
 * them to loadMemberships, which fills one list per member from the memberships table; it then
 * pairs the first row with its list in a MemberDetail2. The bulk insert methods wrap the
 * superclass logic in one transaction, so its writes commit or roll back together.
 */
package app.news.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

public final class MemberDao2 extends MemberDao {
    /**
     * Database shared by every adapter, statement and query below; every transaction in this class
     * begins and ends on it.
     */
    public final RoomDatabase database;
    /**
     * Writes a full members row; INSERT OR REPLACE means an insert whose key conflicts with a
     * stored row overwrites that row instead of failing.
     */
    public final EntityInsertionAdapter<MemberDetails> memberInsertionAdapter;
    /**
     * Writes one memberships row; INSERT OR ABORT means a conflicting row makes the insert fail
     * and leaves the stored row as it is.
     */
    public final EntityInsertionAdapter<GremiumMembership> membershipInsertionAdapter;
    /**
     * Compiled once and reused on each use; it empties the whole members table.
     */
    public final SharedSQLiteStatement deleteAllMembersStatement;
    /**
     * Deletes the memberships of one member; the caller binds the memberId to placeholder 1 before
     * each execution.
     */
    public final SharedSQLiteStatement deleteMembershipsStatement;

    public MemberDao2(RoomDatabase database) {
        this.database = database;
        memberInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholders are numbered from 1 in the column order written in createQuery, so
                // the indexes 1 to 20 bound here must stay in step with that list. Each null
                // string goes through bindNull, since bindString rejects null.
                MemberDetails memberDetails = (MemberDetails) entity;
                // The id is a primitive value, so it is always bound as a number and never as
                // NULL.
                statement.bindLong(1, memberDetails.getId());
                String name = memberDetails.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                if (memberDetails.getNormalizedName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, memberDetails.getNormalizedName());
                }
                if (memberDetails.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, memberDetails.getImage());
                }
                String imageLarge = memberDetails.imageLarge;
                if (imageLarge == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, imageLarge);
                }
                String party = memberDetails.party;
                if (party == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, party);
                }
                String land = memberDetails.land;
                if (land == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, land);
                }
                String electoralDistrictNumber = memberDetails.electoralDistrictNumber;
                if (electoralDistrictNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, electoralDistrictNumber);
                }
                String electoralDistrictName = memberDetails.electoralDistrictName;
                if (electoralDistrictName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, electoralDistrictName);
                }
                if (memberDetails.getMandat() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, memberDetails.getMandat());
                }
                String webLink = memberDetails.webLink;
                if (webLink == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, webLink);
                }
                String firstName = memberDetails.firstName;
                if (firstName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, firstName);
                }
                String lastName = memberDetails.lastName;
                if (lastName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, lastName);
                }
                String function = memberDetails.function;
                if (function == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, function);
                }
                String website = memberDetails.website;
                if (website == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, website);
                }
                String facebook = memberDetails.facebook;
                if (facebook == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, facebook);
                }
                String twitter = memberDetails.twitter;
                if (twitter == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, twitter);
                }
                String instagram = memberDetails.instagram;
                if (instagram == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, instagram);
                }
                String bio = memberDetails.bio;
                if (bio == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, bio);
                }
                String otherExperience = memberDetails.otherExperience;
                if (otherExperience == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, otherExperience);
                }
            }

            @Override
            public String createQuery() {
                // The order of this column list fixes what each placeholder number means in bind
                // above; adding a column means adding both a name here and a bind call at the
                // matching index.
                return "INSERT OR REPLACE INTO `members` (`id`,`name`,`normalizedName`,`image`,`imageLarge`,`party`,`land`,`electoralDistrictNumber`,`electoralDistrictName`,`mandat`,`webLink`,`firstName`,`lastName`,`function`,`website`,`facebook`,`twitter`,`instagram`,`bio`,`otherExperience`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        membershipInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Binds the five columns in createQuery order; id and memberId are always numeric,
                // while the three strings may be NULL.
                GremiumMembership gremiumMembership = (GremiumMembership) entity;
                statement.bindLong(1, gremiumMembership.id);
                statement.bindLong(2, gremiumMembership.memberId);
                String membershipType = gremiumMembership.membershipType;
                if (membershipType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, membershipType);
                }
                String gremiumName = gremiumMembership.gremiumName;
                if (gremiumName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, gremiumName);
                }
                String gremiumId = gremiumMembership.gremiumId;
                if (gremiumId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, gremiumId);
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a membership built with id 0 is not stored
                // with 0 as its id; an id of 7 is stored as 7.
                return "INSERT OR ABORT INTO `memberships` (`id`,`memberId`,`membershipType`,`gremiumName`,`gremiumId`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        deleteAllMembersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM members";
            }
        };
        deleteMembershipsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM memberships WHERE memberId = ?";
            }
        };
    }

    @Override
    public void insertMember(MemberDetails memberDetails) {
        // Fails fast if a suspending transaction is active on this database, before the blocking
        // transaction below is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            memberInsertionAdapter.insert(memberDetails);
            // Reached only when insert returns normally; if insert throws, this is skipped and
            // endTransaction in finally rolls the write back.
            database.setTransactionSuccessful();
        } finally {
            // Must run on every path, or the transaction would stay open on the database.
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<String>> selectNames() {
        // Distinct land values in ascending order. If any row has a NULL land it shows up once, as
        // a null entry, and SQLite sorts it before all other values.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT land FROM members ORDER BY land", 0);
        // The false flag runs call() without a transaction. The table array tells Room which
        // invalidations re-run call(), so every change to members emits a fresh list.
        return RxRoom.createFlowable(this.database, false, new String[]{"members"}, new Callable<List<String>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(MemberDao2.this.database, statement, false, null);
                try {
                    // Sized to the row count; the cursor is closed in finally even if reading a
                    // row throws.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<String>> selectKeys() {
        // Each non-null mandat value appears once, the most frequent first; for example three rows
        // with "A" and one with "B" give ["A", "B"].
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT mandat FROM members WHERE mandat IS NOT NULL GROUP BY mandat ORDER BY count(mandat) DESC", 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"members"}, new Callable<List<String>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(MemberDao2.this.database, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<MemberSimple>> selectMemberRoles() {
        // Reads only the ten columns MemberSimple needs, sorted by normalizedName.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id, name, normalizedName, image, imageLarge, party, land, electoralDistrictNumber, electoralDistrictName, mandat FROM members ORDER BY normalizedName", 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"members"}, new Callable<List<MemberSimple>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<MemberSimple> call() throws Exception {
                Cursor query = DBUtil.query(MemberDao2.this.database, statement, false, null);
                try {
                    // Indexes are resolved once per run by column name and throw if a column is
                    // missing, so a renamed column fails immediately rather than reading the wrong
                    // data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int normalizedNameIndex = CursorUtil.getColumnIndexOrThrow(query, "normalizedName");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(query, "imageLarge");
                    int partyIndex = CursorUtil.getColumnIndexOrThrow(query, "party");
                    int landIndex = CursorUtil.getColumnIndexOrThrow(query, "land");
                    int electoralDistrictNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictNumber");
                    int electoralDistrictNameIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictName");
                    int mandatIndex = CursorUtil.getColumnIndexOrThrow(query, "mandat");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The MemberSimple constructor throws on a null name, normalizedName,
                        // image, imageLarge, party or land, so a single such row fails the whole
                        // list for that emission.
                        arrayList.add(new MemberSimple(query.getInt(idIndex), query.getString(nameIndex), query.getString(normalizedNameIndex), query.getString(imageIndex), query.getString(imageLargeIndex), query.getString(partyIndex), query.getString(landIndex), query.getString(electoralDistrictNumberIndex), query.getString(electoralDistrictNameIndex), query.getString(mandatIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<PartyWithCount>> selectMemberships() {
        // One row per party with its member count, largest first; for example parties X, X, Y give
        // (X, 2) then (Y, 1). count(party) skips NULLs, so rows with a NULL party form one group
        // with a count of 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT party, count(party) AS members_count FROM members GROUP BY party ORDER BY members_count DESC", 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"members"}, new Callable<List<PartyWithCount>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PartyWithCount> call() throws Exception {
                Cursor query = DBUtil.query(MemberDao2.this.database, statement, false, null);
                try {
                    int partyIndex = CursorUtil.getColumnIndexOrThrow(query, "party");
                    // members_count is the alias set in the SELECT above; the two names must match
                    // or this lookup throws.
                    int membersCountIndex = CursorUtil.getColumnIndexOrThrow(query, "members_count");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PartyWithCount(query.getString(partyIndex), query.getInt(membersCountIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public void insertMembers(List<MemberDetails> list) {
        // Whatever the superclass implementation writes for the list commits together; if it
        // throws, nothing is marked successful and endTransaction rolls everything back.
        this.database.beginTransaction();
        try {
            super.insertMembers(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertMemberWithMemberships(MemberDetails memberDetails, List<GremiumMembership> list) {
        this.database.beginTransaction();
        try {
            // The member and its memberships are written in one transaction, so a failure part-way
            // leaves neither stored.
            super.insertMemberWithMemberships(memberDetails, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<Constituency>> selectAll() {
        // Each distinct land, district number and district name combination appears once. Rows
        // missing either district field are left out, and the result is sorted by land, then by
        // district name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT land, electoralDistrictNumber, electoralDistrictName FROM members WHERE electoralDistrictNumber IS NOT NULL AND electoralDistrictName IS NOT NULL ORDER BY land, electoralDistrictName", 0);
        return RxRoom.createFlowable(this.database, false, new String[]{"members"}, new Callable<List<Constituency>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Constituency> call() throws Exception {
                Cursor query = DBUtil.query(MemberDao2.this.database, statement, false, null);
                try {
                    int landIndex = CursorUtil.getColumnIndexOrThrow(query, "land");
                    int electoralDistrictNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictNumber");
                    int electoralDistrictNameIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictName");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Constituency(query.getString(landIndex), query.getString(electoralDistrictNumberIndex), query.getString(electoralDistrictNameIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flowable<MemberDetail2> selectById(final int id) {
        // The id is bound once here, so every re-run of this Flowable queries the same member.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM members WHERE id = ?", 1);
        statement.bindLong(1, id);
        // The true flag makes Room run call() inside a transaction. Watching memberships as well
        // as members makes a change to either table re-emit the detail.
        return RxRoom.createFlowable(this.database, true, new String[]{"memberships", "members"}, new Callable<MemberDetail2>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public MemberDetail2 call() throws Exception {
                MemberDetail2 memberDetail2;
                // Reading the member row and its memberships in one transaction makes both reads
                // see the same state of the database.
                MemberDao2.this.database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(MemberDao2.this.database, statement, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int normalizedNameIndex = CursorUtil.getColumnIndexOrThrow(query, "normalizedName");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
                        int imageLargeIndex = CursorUtil.getColumnIndexOrThrow(query, "imageLarge");
                        int partyIndex = CursorUtil.getColumnIndexOrThrow(query, "party");
                        int landIndex = CursorUtil.getColumnIndexOrThrow(query, "land");
                        int electoralDistrictNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictNumber");
                        int electoralDistrictNameIndex = CursorUtil.getColumnIndexOrThrow(query, "electoralDistrictName");
                        int mandatIndex = CursorUtil.getColumnIndexOrThrow(query, "mandat");
                        int webLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "webLink");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                        int functionIndex = CursorUtil.getColumnIndexOrThrow(query, "function");
                        int websiteIndex = CursorUtil.getColumnIndexOrThrow(query, "website");
                        int facebookIndex = CursorUtil.getColumnIndexOrThrow(query, "facebook");
                        int twitterIndex = CursorUtil.getColumnIndexOrThrow(query, "twitter");
                        int instagramIndex = CursorUtil.getColumnIndexOrThrow(query, "instagram");
                        int bioIndex = CursorUtil.getColumnIndexOrThrow(query, "bio");
                        int otherExperienceIndex = CursorUtil.getColumnIndexOrThrow(query, "otherExperience");
                        // Maps each member id read to the list that loadMemberships will fill; 10
                        // is only the initial capacity.
                        LongSparseArray<ArrayList<GremiumMembership>> membershipsByMemberId = new LongSparseArray<>(10);
                        // First pass over the rows: every non-null id gets one empty list, and a
                        // repeated id keeps the list it already has.
                        while (query.moveToNext()) {
                            if (!query.isNull(idIndex)) {
                                long memberId = query.getLong(idIndex);
                                if (membershipsByMemberId.get(memberId) == null) {
                                    membershipsByMemberId.put(memberId, new ArrayList<GremiumMembership>());
                                }
                            }
                        }
                        // Rewinds to before the first row, so the cursor can be walked again after
                        // loadMemberships.
                        query.moveToPosition(-1);
                        // Fills the lists inside membershipsByMemberId in place; the lookup below
                        // reads the same list objects.
                        MemberDao2.this.loadMemberships(membershipsByMemberId);
                        // Only the first row is turned into a result. When no member has this id,
                        // the cursor is empty and call() returns null.
                        if (query.moveToFirst()) {
                            MemberDetails memberDetails;
                            // A row whose columns are all NULL gives a null member, but a
                            // MemberDetail2 is still built around it.
                            if (query.isNull(idIndex) && query.isNull(nameIndex) && query.isNull(normalizedNameIndex) && query.isNull(imageIndex) && query.isNull(imageLargeIndex) && query.isNull(partyIndex) && query.isNull(landIndex) && query.isNull(electoralDistrictNumberIndex) && query.isNull(electoralDistrictNameIndex) && query.isNull(mandatIndex) && query.isNull(webLinkIndex) && query.isNull(firstNameIndex) && query.isNull(lastNameIndex) && query.isNull(functionIndex) && query.isNull(websiteIndex) && query.isNull(facebookIndex) && query.isNull(twitterIndex) && query.isNull(instagramIndex) && query.isNull(bioIndex) && query.isNull(otherExperienceIndex)) {
                                memberDetails = null;
                            } else {
                                memberDetails = new MemberDetails(query.getInt(idIndex), query.getString(nameIndex), query.getString(normalizedNameIndex), query.getString(imageIndex), query.getString(imageLargeIndex), query.getString(partyIndex), query.getString(landIndex), query.getString(electoralDistrictNumberIndex), query.getString(electoralDistrictNameIndex), query.getString(mandatIndex), query.getString(webLinkIndex), query.getString(firstNameIndex), query.getString(lastNameIndex), query.getString(functionIndex), query.getString(websiteIndex), query.getString(facebookIndex), query.getString(twitterIndex), query.getString(instagramIndex), query.getString(bioIndex), query.getString(otherExperienceIndex));
                            }
                            ArrayList<GremiumMembership> memberships;
                            if (!query.isNull(idIndex)) {
                                memberships = membershipsByMemberId.get(query.getLong(idIndex));
                            } else {
                                memberships = null;
                            }
                            // Falls back to an empty list because the MemberDetail2 constructor
                            // throws on a null list.
                            if (memberships == null) {
                                memberships = new ArrayList<>();
                            }
                            memberDetail2 = new MemberDetail2(memberDetails, memberships);
                        } else {
                            memberDetail2 = null;
                        }
                        // Success is marked only after the mapping finishes; an exception skips it
                        // and the read transaction is rolled back.
                        MemberDao2.this.database.setTransactionSuccessful();
                    } finally {
                        query.close();
                    }
                } finally {
                    MemberDao2.this.database.endTransaction();
                }
                return memberDetail2;
            }
        });
    }

    /**
     * Fills, in place, the list mapped to each member id with that member's memberships rows. The
     * caller creates the lists beforehand and reads them after this returns; an empty map does
     * nothing.
     */
    public final void loadMemberships(LongSparseArray<ArrayList<GremiumMembership>> membershipsByMemberId) {
        if (!membershipsByMemberId.isEmpty()) {
            // Load large key sets in batches of at most 999 ids
            if (membershipsByMemberId.size() > 999) {
                // Each batch holds the same list objects as the full map, so the recursive calls
                // fill the caller's lists. For example 2500 keys are loaded as batches of 999, 999
                // and 502.
                LongSparseArray<ArrayList<GremiumMembership>> firstBatch = new LongSparseArray<>(999);
                int size = membershipsByMemberId.size();
                int index = 0;
                LongSparseArray<ArrayList<GremiumMembership>> batch = firstBatch;
                int batchSize = 0;
                while (index < size) {
                    batch.put(membershipsByMemberId.keyAt(index), membershipsByMemberId.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        loadMemberships(batch);
                        batch = new LongSparseArray<>(999);
                        batchSize = 0;
                    }
                }
                // When the key count is an exact multiple of 999, the last batch was already
                // loaded inside the loop and nothing is left here.
                if (batchSize > 0) {
                    loadMemberships(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`memberId`,`membershipType`,`gremiumName`,`gremiumId` FROM `memberships` WHERE `memberId` IN (");
            int count = membershipsByMemberId.size();
            // Writes one comma-separated placeholder per key; three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            // Placeholders start at 1, and the keys are bound in LongSparseArray order, which is
            // ascending key order.
            int argIndex = 1;
            for (int i = 0; i < membershipsByMemberId.size(); i++) {
                statement.bindLong(argIndex, membershipsByMemberId.keyAt(i));
                argIndex++;
            }
            Cursor query = DBUtil.query(this.database, statement, false, null);
            try {
                // getColumnIndex returns -1 instead of throwing. Without a memberId column nothing
                // is loaded, and any other missing column falls back to 0 or null below.
                int foreignKeyIndex = CursorUtil.getColumnIndex(query, "memberId");
                if (foreignKeyIndex != -1) {
                    int idIndex = CursorUtil.getColumnIndex(query, "id");
                    int memberIdIndex = CursorUtil.getColumnIndex(query, "memberId");
                    int membershipTypeIndex = CursorUtil.getColumnIndex(query, "membershipType");
                    int gremiumNameIndex = CursorUtil.getColumnIndex(query, "gremiumName");
                    int gremiumIdIndex = CursorUtil.getColumnIndex(query, "gremiumId");
                    while (query.moveToNext()) {
                        // Skips rows with a NULL memberId or with a memberId that has no list in
                        // this map.
                        if (!query.isNull(foreignKeyIndex)) {
                            ArrayList<GremiumMembership> memberships = membershipsByMemberId.get(query.getLong(foreignKeyIndex));
                            if (memberships != null) {
                                // Memberships are appended in cursor order, after any entries the
                                // list already holds.
                                memberships.add(new GremiumMembership(idIndex == -1 ? 0 : query.getInt(idIndex), memberIdIndex == -1 ? 0 : query.getInt(memberIdIndex), membershipTypeIndex == -1 ? null : query.getString(membershipTypeIndex), gremiumNameIndex == -1 ? null : query.getString(gremiumNameIndex), gremiumIdIndex == -1 ? null : query.getString(gremiumIdIndex)));
                            }
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }
}
