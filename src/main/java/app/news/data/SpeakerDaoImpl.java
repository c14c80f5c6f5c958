/*
 * Room data access for the speakers table: an insert adapter binds LocalSpeaker fields to columns,
 * a shared DELETE statement clears the table, replaceSpeakers runs the parent class's replacement
 * inside one transaction, and observeSpeakers emits the whole table ordered by startTime again
 * each time the table changes. Date-times and SessionState go through the shared Converters
 * instance in both directions.
 */
package app.news.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class SpeakerDaoImpl extends LocalSpeakerDao {
    /**
     * One instance serves both binding and reading, so written and read values use the same
     * mappings.
     */
    public final Converters converters = new Converters();
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<LocalSpeaker> insertionAdapter;
    public final androidx.room.SharedSQLiteStatement deleteAdapter;

    public SpeakerDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<LocalSpeaker>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a table constraint instead of failing the
                // insert.
                return "INSERT OR IGNORE INTO `speakers` (`name`,`startTime`,`function`,`state`,`foto`,`party`,`memberId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalSpeaker localSpeaker) {
                String str = localSpeaker.name;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                Long timestamp = SpeakerDaoImpl.this.converters.toTimestamp(localSpeaker.startTime);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                String str2 = localSpeaker.function;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String stateName = SpeakerDaoImpl.this.converters.enumToName(localSpeaker.state);
                if (stateName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stateName);
                }
                String str3 = localSpeaker.foto;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                String str4 = localSpeaker.party;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                Integer num = localSpeaker.memberId;
                if (num == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, num.intValue());
                }
            }
        };
        // Shared statement that removes every speaker row.
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM speakers";
            }
        };
    }

    @Override
    public void replaceSpeakers(List<LocalSpeaker> list) {
        this.database.beginTransaction();
        try {
            super.replaceSpeakers(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Flowable<List<LocalSpeaker>> observeSpeakers() {
        // Query without parameters; rows come ascending by startTime, and rows with NULL startTime
        // sort first because SQLite orders NULL lowest.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM speakers ORDER BY startTime", 0);
        // The flowable reruns call() whenever Room reports a change to the speakers table, so
        // subscribers get a fresh full list each time.
        return androidx.room.RxRoom.createFlowable(this.database, false, new String[]{"speakers"}, (Callable) new Callable<List<LocalSpeaker>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<LocalSpeaker> call() throws Exception {
                org.threeten.bp.ZonedDateTime startTime;
                Cursor cursor = androidx.room.util.DBUtil.query(SpeakerDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up once by name, throwing if a column is
                    // missing, so the loop can read by index.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int functionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "function");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int fotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foto");
                    int partyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "party");
                    int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(nameIndex);
                        Integer num = null;
                        // Checked with isNull before reading, since a NULL column read as a long
                        // does not yield null.
                        if (cursor.isNull(startTimeIndex)) {
                            startTime = null;
                        } else {
                            startTime = SpeakerDaoImpl.this.converters.toDateTime(Long.valueOf(cursor.getLong(startTimeIndex)));
                        }
                        String string2 = cursor.getString(functionIndex);
                        // A stored name with no matching SessionState constant throws out of
                        // call().
                        SessionState state = SpeakerDaoImpl.this.converters.nameToEnum(cursor.getString(stateIndex));
                        String string3 = cursor.getString(fotoIndex);
                        String string4 = cursor.getString(partyIndex);
                        if (!cursor.isNull(memberIdIndex)) {
                            num = Integer.valueOf(cursor.getInt(memberIdIndex));
                        }
                        arrayList.add(new LocalSpeaker(string, startTime, string2, state, string3, string4, num));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a conversion throws.
                    cursor.close();
                }
            }
        });
    }
}
