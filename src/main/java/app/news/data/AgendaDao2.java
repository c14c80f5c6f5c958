/*
 * Implements AgendaDao on a Room database. The constructor builds two insertion adapters and a
 * shared delete statement once, and they are reused afterwards. Each query binds its argument,
 * runs SQL against the agendas table and maps cursor rows back into LocalAgenda objects. The three
 * agenda-with-sessions queries return Flowables that re-run when agendas or sessions change. Each
 * run collects the matching agenda ids into a LongSparseArray, passes it to loadSessions to fill
 * child lists, then pairs each agenda with its list. Dates and times pass through one Converters
 * instance both ways, and a null converter result is stored as SQL NULL.
 */
package app.news.data;

import android.database.Cursor;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import androidx.room.util.CursorUtil;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * insertAgendas keeps the superclass logic and only wraps it in a transaction; every other DAO
 * method is implemented here directly.
 */
public final class AgendaDao2 extends AgendaDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Holds the agenda insert SQL and its bind method, both defined in the constructor; reused for
     * each insert.
     */
    public final androidx.room.EntityInsertionAdapter<LocalAgenda> __insertionAdapterOfLocalAgenda;
    /**
     * Same role as the agenda adapter, for rows of the sessions table.
     */
    public final androidx.room.EntityInsertionAdapter<LocalSession> __insertionAdapterOfLocalSession;
    /**
     * One instance serves every binder and reader, so a value written through toDateInt or
     * toTimestamp is read back through toLocalDate or toDateTime of the same converter.
     */
    public final Converters __converters = new Converters();
    /**
     * Handed out by acquire and returned by release, so deleteAgendas must release it after use
     * for the compiled statement to be reused.
     */
    public final androidx.room.SharedSQLiteStatement __deleteAgendasStatement;

    public AgendaDao2(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfLocalAgenda = new androidx.room.EntityInsertionAdapter<LocalAgenda>(database) {

            @Override
            public String createQuery() {
                // INSERT OR ABORT fails the statement on a constraint conflict instead of
                // replacing the row. nullif(?, 0) turns an id of 0 into NULL, so an agenda with no
                // id yet is not stored under the literal key 0. Placeholders follow the column
                // order used by the bind indices 1 to 7.
                return "INSERT OR ABORT INTO `agendas` (`id`,`date`,`startTime`,`endTime`,`active`,`meetingNumber`,`meetingName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final LocalAgenda value) {
                // The id is bound as is, even when it is 0; the SQL decides that 0 becomes NULL.
                stmt.bindLong(1, value.id);
                final Integer _tmp;
                // The converted date is a boxed Integer; a null result is bound as NULL, because
                // passing it to bindLong would unbox it and throw.
                _tmp = __converters.toDateInt(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                final Long _tmp_1;
                // Start and end times go through toTimestamp; slots 3 and 4 receive NULL whenever
                // it yields null.
                _tmp_1 = __converters.toTimestamp(value.startTime);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                final Long _tmp_2;
                _tmp_2 = __converters.toTimestamp(value.getEndTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_2);
                }
                // active and meetingNumber are primitive ints, so they need no null check before
                // binding as longs.
                stmt.bindLong(5, value.active);
                stmt.bindLong(6, value.meetingNumber);
                // meetingName may be null and is then bound as NULL rather than as a string.
                if (value.meetingName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.meetingName);
                }
            }
        };
        this.__insertionAdapterOfLocalSession = new androidx.room.EntityInsertionAdapter<LocalSession>(database) {

            @Override
            public String createQuery() {
                // Uses the same conflict and id rules as the agenda insert (INSERT OR ABORT,
                // nullif on id), with eight placeholders in column order.
                return "INSERT OR ABORT INTO `sessions` (`id`,`agendaId`,`startTime`,`endTime`,`state`,`name`,`articleId`,`top`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final LocalSession value) {
                stmt.bindLong(1, value.id);
                // agendaId is the value loadSessions later matches against agenda ids to attach
                // this session to its agenda.
                stmt.bindLong(2, value.agendaId);
                final Long _tmp;
                _tmp = __converters.toTimestamp(value.startTime);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __converters.toTimestamp(value.getEndTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                final String _tmp_2;
                // The state is stored as the string from enumToName, and loadSessions reads it
                // back through nameToEnum.
                _tmp_2 = __converters.enumToName(value.state);
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                // articleId is a nullable Integer; checking for null before bindLong avoids
                // unboxing a null.
                if (value.articleId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.articleId);
                }
                if (value.top == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.top);
                }
            }
        };
        // Removes every row of agendas; this statement itself does nothing to the sessions table.
        this.__deleteAgendasStatement = new androidx.room.SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                final String _query = "DELETE FROM agendas";
                return _query;
            }
        };
    }

    @Override
    public void deleteAgendas() {
        // Throws if called inside a suspending transaction, because this method blocks the calling
        // thread.
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__deleteAgendasStatement.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, after the transaction ends, so the statement goes back to the
            // shared pool even when the delete fails.
            this.__deleteAgendasStatement.release(_stmt);
        }
    }

    @Override
    public long insertAgenda(final LocalAgenda agenda) {
        // runInTransaction returns the callable's value, here the rowid of the new agenda row from
        // insertAndReturnId.
        return this.database.runInTransaction(() -> this.__insertionAdapterOfLocalAgenda.insertAndReturnId(agenda));
    }

    @Override
    public void insertSession(final LocalSession session) {
        // Runs in a transaction like insertAgenda, but the new row id is not returned.
        this.database.runInTransaction(() -> this.__insertionAdapterOfLocalSession.insert(session));
    }

    @Override
    public void insertAgendas(final Map<LocalAgenda, ? extends List<LocalSession>> agendas) {
        // Every insert the superclass makes runs in one transaction. If any of them throws,
        // setTransactionSuccessful is not reached, and endTransaction rolls back all agendas and
        // sessions written so far.
        this.database.beginTransaction();
        try {
            super.insertAgendas(agendas);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Emits a list holding at most one agenda: the one with the latest startTime at or before
     * dateTime, together with its sessions. For example, with agendas starting at 09:00 and 14:00,
     * a call at 12:00 yields the 09:00 agenda and a call at 08:00 yields an empty list.
     */
    @Override
    public io.reactivex.Flowable<List<AgendaWithSessions>> loadAgendasOf(final ZonedDateTime dateTime) {
        final String _sql = "SELECT * FROM agendas WHERE startTime <= ? ORDER BY startTime DESC LIMIT(1)";
        // Taken from Room's shared query pool and kept for the life of the Flowable; finalize
        // below returns it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp;
        // A null timestamp binds NULL, and because startTime <= NULL is never true in SQL, the
        // emitted list is then empty.
        _tmp = __converters.toTimestamp(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // Naming both tables makes the Flowable re-query when either agendas or sessions is
        // modified, since each emitted item depends on rows from both.
        return RxRoom.createFlowable(database, true, new String[]{"sessions", "agendas"}, new Callable<List<AgendaWithSessions>>() {
            @Override
            public List<AgendaWithSessions> call() throws Exception {
                // The explicit transaction lets the agenda query and the sessions query in
                // loadSessions read one consistent state of the database.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow fails at once if an expected agendas column is
                        // absent, unlike the lenient getColumnIndex used in loadSessions.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                        final int _cursorIndexOfMeetingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingNumber");
                        final int _cursorIndexOfMeetingName = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingName");
                        // First pass: each non-null agenda id becomes a key with an empty list.
                        // Duplicate ids share one list, and the key set tells loadSessions which
                        // agendaIds to fetch; 10 is only the starting capacity.
                        final androidx.collection.LongSparseArray<ArrayList<LocalSession>> _collectionSessions = new androidx.collection.LongSparseArray<ArrayList<LocalSession>>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<LocalSession> _tmpSessionsCollection = _collectionSessions.get(_tmpKey);
                                if (_tmpSessionsCollection == null) {
                                    _tmpSessionsCollection = new ArrayList<LocalSession>();
                                    _collectionSessions.put(_tmpKey, _tmpSessionsCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass can walk the cursor
                        // again with moveToNext.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place and must run before the second pass, which
                        // reads those lists from the same map.
                        loadSessions(_collectionSessions);
                        // Capacity comes from the row count, which LIMIT(1) keeps at 0 or 1.
                        final List<AgendaWithSessions> _result = new ArrayList<AgendaWithSessions>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AgendaWithSessions _item;
                            final LocalAgenda _tmpAgenda;
                            // The agenda is left null only when all seven columns are NULL. Any
                            // single non-null column is enough to build one, with nulls passed on
                            // for the nullable fields.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfMeetingNumber) && _cursor.isNull(_cursorIndexOfMeetingName))) {
                                final int _tmpId;
                                // id, active and meetingNumber are read with getInt without a null
                                // check; date and the two times are boxed first so that NULL stays
                                // null.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmp;
                                // Reading NULL into a boxed null, rather than getInt's default,
                                // lets the converter tell a missing date from a real value.
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfDate);
                                }
                                final LocalDate _tmpDate;
                                _tmpDate = __converters.toLocalDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                                }
                                final ZonedDateTime _tmpStartTime;
                                _tmpStartTime = __converters.toDateTime(_tmp_1);
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
                                }
                                final ZonedDateTime _tmpEndTime;
                                _tmpEndTime = __converters.toDateTime(_tmp_2);
                                final int _tmpActive;
                                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                                final int _tmpMeetingNumber;
                                _tmpMeetingNumber = _cursor.getInt(_cursorIndexOfMeetingNumber);
                                final String _tmpMeetingName;
                                _tmpMeetingName = _cursor.getString(_cursorIndexOfMeetingName);
                                _tmpAgenda = new LocalAgenda(_tmpId, _tmpDate, _tmpStartTime, _tmpEndTime, _tmpActive, _tmpMeetingNumber, _tmpMeetingName);
                            } else {
                                _tmpAgenda = null;
                            }
                            final ArrayList<LocalSession> _tmpSessionsCollection_1;
                            // Looks the sessions up by the same id key the first pass used, so an
                            // agenda without sessions finds its empty list.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpSessionsCollection_1 = _collectionSessions.get(_tmpKey_1);
                            } else {
                                _tmpSessionsCollection_1 = null;
                            }
                            List<LocalSession> _tmpSessionsCollection_2 = _tmpSessionsCollection_1;
                            // Falls back to a fresh empty list when the id was NULL, so
                            // AgendaWithSessions does not get a null list from this code.
                            if (_tmpSessionsCollection_2 == null) {
                                _tmpSessionsCollection_2 = new ArrayList<LocalSession>();
                            }
                            _item = new AgendaWithSessions(_tmpAgenda,_tmpSessionsCollection_2);
                            _result.add(_item);
                        }
                        // Marked successful only after every row has been mapped; if mapping
                        // throws, endTransaction rolls back instead.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The inner finally closes the cursor before the outer one ends the
                        // transaction.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected, returning the pooled query; it is not
            // triggered by unsubscribing.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counterpart of loadAgendasOf for the next agenda: startTime strictly after dateTime,
     * earliest first. With agendas at 09:00 and 14:00, a call at 12:00 yields the 14:00 agenda. A
     * call at exactly 14:00 yields an empty list because the comparison is strict.
     */
    @Override
    public io.reactivex.Flowable<List<AgendaWithSessions>> loadAgendas(final ZonedDateTime dateTime) {
        final String _sql = "SELECT * FROM agendas WHERE startTime > ? ORDER BY startTime LIMIT(1)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp;
        // A null timestamp binds NULL, and startTime > NULL matches no row, so the list comes out
        // empty.
        _tmp = __converters.toTimestamp(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        return RxRoom.createFlowable(database, true, new String[]{"sessions", "agendas"}, new Callable<List<AgendaWithSessions>>() {
            @Override
            public List<AgendaWithSessions> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                        final int _cursorIndexOfMeetingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingNumber");
                        final int _cursorIndexOfMeetingName = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingName");
                        // Same two passes as loadAgendasOf: collect ids with empty lists, fill
                        // them through loadSessions, then pair each row with its list.
                        final androidx.collection.LongSparseArray<ArrayList<LocalSession>> _collectionSessions = new androidx.collection.LongSparseArray<ArrayList<LocalSession>>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<LocalSession> _tmpSessionsCollection = _collectionSessions.get(_tmpKey);
                                if (_tmpSessionsCollection == null) {
                                    _tmpSessionsCollection = new ArrayList<LocalSession>();
                                    _collectionSessions.put(_tmpKey, _tmpSessionsCollection);
                                }
                            }
                        }
                        // The rewind is required; without it the second loop would start past the
                        // last row and emit nothing.
                        _cursor.moveToPosition(-1);
                        loadSessions(_collectionSessions);
                        final List<AgendaWithSessions> _result = new ArrayList<AgendaWithSessions>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AgendaWithSessions _item;
                            final LocalAgenda _tmpAgenda;
                            // As before, a row yields a null agenda only when all seven columns
                            // are NULL.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfMeetingNumber) && _cursor.isNull(_cursorIndexOfMeetingName))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfDate);
                                }
                                final LocalDate _tmpDate;
                                _tmpDate = __converters.toLocalDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                                }
                                final ZonedDateTime _tmpStartTime;
                                _tmpStartTime = __converters.toDateTime(_tmp_1);
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
                                }
                                final ZonedDateTime _tmpEndTime;
                                _tmpEndTime = __converters.toDateTime(_tmp_2);
                                final int _tmpActive;
                                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                                final int _tmpMeetingNumber;
                                _tmpMeetingNumber = _cursor.getInt(_cursorIndexOfMeetingNumber);
                                final String _tmpMeetingName;
                                _tmpMeetingName = _cursor.getString(_cursorIndexOfMeetingName);
                                _tmpAgenda = new LocalAgenda(_tmpId, _tmpDate, _tmpStartTime, _tmpEndTime, _tmpActive, _tmpMeetingNumber, _tmpMeetingName);
                            } else {
                                _tmpAgenda = null;
                            }
                            final ArrayList<LocalSession> _tmpSessionsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpSessionsCollection_1 = _collectionSessions.get(_tmpKey_1);
                            } else {
                                _tmpSessionsCollection_1 = null;
                            }
                            List<LocalSession> _tmpSessionsCollection_2 = _tmpSessionsCollection_1;
                            // An agenda whose id had no entry still gets an empty list rather than
                            // null.
                            if (_tmpSessionsCollection_2 == null) {
                                _tmpSessionsCollection_2 = new ArrayList<LocalSession>();
                            }
                            _item = new AgendaWithSessions(_tmpAgenda, _tmpSessionsCollection_2);
                            _result.add(_item);
                        }
                        // Commits only after the whole list is built; the finally blocks close the
                        // cursor and then end the transaction.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every agenda row without sessions and re-queries whenever agendas changes. There is no
     * ORDER BY, so the list order is whatever SQLite returns.
     */
    @Override
    public io.reactivex.Flowable<List<LocalAgenda>> loadDates() {
        final String _sql = "SELECT * FROM agendas";
        // Zero arguments: the query has nothing to bind.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // false means no transaction is opened, since this is a single query over one table.
        return RxRoom.createFlowable(database, false, new String[]{"agendas"}, new Callable<List<LocalAgenda>>() {
            @Override
            public List<LocalAgenda> call() throws Exception {
                // Read in a single pass; there is no sparse map or second query because sessions
                // are not loaded.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfMeetingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingNumber");
                    final int _cursorIndexOfMeetingName = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingName");
                    final List<LocalAgenda> _result = new ArrayList<LocalAgenda>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalAgenda _item;
                        final int _tmpId;
                        // Unlike the joined queries, there is no all-NULL check here; every row
                        // yields a LocalAgenda.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfDate);
                        }
                        final LocalDate _tmpDate;
                        _tmpDate = __converters.toLocalDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        final ZonedDateTime _tmpStartTime;
                        _tmpStartTime = __converters.toDateTime(_tmp_1);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        final ZonedDateTime _tmpEndTime;
                        _tmpEndTime = __converters.toDateTime(_tmp_2);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        final int _tmpMeetingNumber;
                        _tmpMeetingNumber = _cursor.getInt(_cursorIndexOfMeetingNumber);
                        final String _tmpMeetingName;
                        _tmpMeetingName = _cursor.getString(_cursorIndexOfMeetingName);
                        _item = new LocalAgenda(_tmpId, _tmpDate, _tmpStartTime, _tmpEndTime, _tmpActive, _tmpMeetingNumber, _tmpMeetingName);
                        _result.add(_item);
                    }
                    // An empty table produces an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the agenda whose date column equals the converted date, with its sessions. If several
     * agendas share a date, LIMIT(1) keeps one, and with no ORDER BY which one is not fixed.
     */
    @Override
    public io.reactivex.Flowable<AgendaWithSessions> loadAgenda(final LocalDate date) {
        final String _sql = "SELECT * FROM agendas WHERE date = ? LIMIT(1)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Integer _tmp;
        // Converted with toDateInt, the same converter the agenda insert uses for the date column,
        // so matching relies on both sides producing the same integer.
        _tmp = __converters.toDateInt(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        return RxRoom.createFlowable(database, true, new String[]{"sessions", "agendas"}, new Callable<AgendaWithSessions>() {
            @Override
            public AgendaWithSessions call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                        final int _cursorIndexOfMeetingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingNumber");
                        final int _cursorIndexOfMeetingName = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingName");
                        // Collects at most one id key, since the query returns at most one row.
                        final androidx.collection.LongSparseArray<ArrayList<LocalSession>> _collectionSessions = new androidx.collection.LongSparseArray<ArrayList<LocalSession>>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<LocalSession> _tmpSessionsCollection = _collectionSessions.get(_tmpKey);
                                if (_tmpSessionsCollection == null) {
                                    _tmpSessionsCollection = new ArrayList<LocalSession>();
                                    _collectionSessions.put(_tmpKey, _tmpSessionsCollection);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        loadSessions(_collectionSessions);
                        final AgendaWithSessions _result;
                        // Only the first row is mapped; after the rewind, moveToFirst reports
                        // whether any row matched.
                        if (_cursor.moveToFirst()) {
                            final LocalAgenda _tmpAgenda;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfMeetingNumber) && _cursor.isNull(_cursorIndexOfMeetingName))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfDate);
                                }
                                final LocalDate _tmpDate;
                                _tmpDate = __converters.toLocalDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                                }
                                final ZonedDateTime _tmpStartTime;
                                _tmpStartTime = __converters.toDateTime(_tmp_1);
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
                                }
                                final ZonedDateTime _tmpEndTime;
                                _tmpEndTime = __converters.toDateTime(_tmp_2);
                                final int _tmpActive;
                                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                                final int _tmpMeetingNumber;
                                _tmpMeetingNumber = _cursor.getInt(_cursorIndexOfMeetingNumber);
                                final String _tmpMeetingName;
                                _tmpMeetingName = _cursor.getString(_cursorIndexOfMeetingName);
                                _tmpAgenda = new LocalAgenda(_tmpId, _tmpDate, _tmpStartTime, _tmpEndTime, _tmpActive, _tmpMeetingNumber, _tmpMeetingName);
                            } else {
                                _tmpAgenda = null;
                            }
                            final ArrayList<LocalSession> _tmpSessionsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpSessionsCollection_1 = _collectionSessions.get(_tmpKey_1);
                            } else {
                                _tmpSessionsCollection_1 = null;
                            }
                            List<LocalSession> _tmpSessionsCollection_2 = _tmpSessionsCollection_1;
                            if (_tmpSessionsCollection_2 == null) {
                                _tmpSessionsCollection_2 = new ArrayList<LocalSession>();
                            }
                            _result = new AgendaWithSessions(_tmpAgenda,_tmpSessionsCollection_2);
                        } else {
                            // No agenda has that date, so the callable returns null rather than an
                            // AgendaWithSessions.
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills each list in _map with the sessions whose agendaId equals its key. The lists are
     * changed in place, so callers read the results from the same map. An empty map returns at
     * once and runs no query.
     */
    public final void loadSessions(final androidx.collection.LongSparseArray<ArrayList<LocalSession>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // 999 matches SQLite's long-standing default limit on bound parameters per statement.
            // For example, 2500 keys run as chunks of 999, 999 and 502: the loop recurses each
            // time _tmpIndex reaches 999, and the tail call handles the remaining 502.
            androidx.collection.LongSparseArray<ArrayList<LocalSession>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<LocalSession>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunks hold the caller's own list objects, so sessions added during the
                // recursive calls land in the lists of the original map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSessions(_tmpInnerMap);
                    // After a full chunk has been loaded, a fresh map starts the next chunk.
                    _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<LocalSession>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the remainder when the key count is not a multiple of 999; when it is,
            // _tmpIndex is 0 and nothing extra runs.
            if (_tmpIndex > 0) {
                loadSessions(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`agendaId`,`startTime`,`endTime`,`state`,`name`,`articleId`,`top` FROM `sessions` WHERE `agendaId` IN (");
        final int _inputSize = _map.size();
        // Adds one comma-separated placeholder per key; three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count; keys are bound in map order starting at index
        // 1.
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Opens no transaction of its own; the agenda queries call this inside theirs, so both
        // reads see the same data.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. Without an agendaId column no row can
            // be matched to a key, so the method returns and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agendaId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfAgendaId = CursorUtil.getColumnIndex(_cursor, "agendaId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
            final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndex(_cursor, "articleId");
            final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
            // Rows with a NULL agendaId, or an agendaId that is not a key, are skipped.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<LocalSession> _tmpSessionsCollection = _map.get(_tmpKey);
                    if (_tmpSessionsCollection != null) {
                        final LocalSession _item_1;
                        final int _tmpId;
                        // Each absent column falls back to a default: 0 for the two int fields and
                        // null for all others.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpAgendaId;
                        if (_cursorIndexOfAgendaId == -1) {
                            _tmpAgendaId = 0;
                        } else {
                            _tmpAgendaId = _cursor.getInt(_cursorIndexOfAgendaId);
                        }
                        final ZonedDateTime _tmpStartTime;
                        if (_cursorIndexOfStartTime == -1) {
                            _tmpStartTime = null;
                        } else {
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                            }
                            _tmpStartTime = __converters.toDateTime(_tmp);
                        }
                        final ZonedDateTime _tmpEndTime;
                        if (_cursorIndexOfEndTime == -1) {
                            _tmpEndTime = null;
                        } else {
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                            }
                            _tmpEndTime = __converters.toDateTime(_tmp_1);
                        }
                        final SessionState _tmpState;
                        if (_cursorIndexOfState == -1) {
                            _tmpState = null;
                        } else {
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfState);
                            // The stored string, or null for a NULL column, is turned back into a
                            // SessionState by nameToEnum.
                            _tmpState = __converters.nameToEnum(_tmp_2);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpArticleId;
                        // Checks for NULL as well as for a missing column, so a NULL articleId
                        // becomes null rather than getInt's value.
                        if (_cursorIndexOfArticleId == -1 || _cursor.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
                        }
                        final String _tmpTop;
                        if (_cursorIndexOfTop == -1) {
                            _tmpTop = null;
                        } else {
                            _tmpTop = _cursor.getString(_cursorIndexOfTop);
                        }
                        _item_1 = new LocalSession(_tmpId,_tmpAgendaId,_tmpStartTime,_tmpEndTime,_tmpState,_tmpName,_tmpArticleId,_tmpTop);
                        // Sessions are appended in cursor order; the query has no ORDER BY, so
                        // order within a list is whatever SQLite returns.
                        _tmpSessionsCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
