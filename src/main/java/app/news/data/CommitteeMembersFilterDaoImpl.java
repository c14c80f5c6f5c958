/*
 * Runs the committee member filter operations against a Room database. One insertion adapter
 * writes whole rows, and the shared delete and update statements are compiled once and reused.
 * observeByIdAndTemp maps query rows back to objects through Converters. Each write runs
 * beginTransaction, setTransactionSuccessful and endTransaction in try/finally. deleteCommittee
 * and activateFilter add an outer transaction around the superclass steps so those steps commit
 * together. The superclass reads the public database, converters and toggleTempStatement fields,
 * so the constructor must set them.
 */
package app.news.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import androidx.room.util.CursorUtil;

public final class CommitteeMembersFilterDaoImpl extends CommitteeMembersFilterDao {
	@NonNull
	public final RoomDatabase database;
	@NonNull
	public final EntityInsertionAdapter<CommitteeMembersFilter> insertionAdapter;
	@NonNull
	public final Converters converters;
	@NonNull
	public final SharedSQLiteStatement deleteTempStatement;
	@NonNull
	public final SharedSQLiteStatement deleteByTempStatement;
	@NonNull
	public final SharedSQLiteStatement toggleTempStatement;
	@NonNull
	public final SharedSQLiteStatement deleteAllStatement;

	/**
	 * Writes through the insertion adapter. Its INSERT OR REPLACE SQL overwrites a row whose key
	 * clashes with an existing one instead of failing.
	 */
	@Override
	public void insert(@NonNull CommitteeMembersFilter committeeMember) {
			this.database.assertNotSuspendingTransaction();
			this.database.beginTransaction();

			try {
				this.insertionAdapter.insert(committeeMember);
				this.database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}
	}

	/**
	 * Outer transaction around the superclass delete and toggle. Android SQLite joins inner
	 * transactions to the outer one, so if either step throws, neither change is kept.
	 */
	@Override
	public void deleteCommittee(@NonNull String committeeId) {
			this.database.beginTransaction();

			try {
				super.deleteCommittee(committeeId);
				this.database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}

	}

	/**
	 * Deletes only the row for this id whose temp column equals the flag, bound as 1 or 0 to match
	 * how bind stores it. A null id binds SQL NULL, and a comparison with = never matches NULL, so
	 * that deletes nothing.
	 */
	@Override
	public void deleteByIdAndTemp(@NonNull String committeeId, boolean temp) {
			this.database.assertNotSuspendingTransaction();
			SupportSQLiteStatement _stmt = this.deleteByTempStatement.acquire();
			if (committeeId == null) {
				_stmt.bindNull(1);
			} else {
				_stmt.bindString(1, committeeId);
			}

			_stmt.bindLong(2, (long)(temp ? 1 : 0));
			this.database.beginTransaction();

			try {
				_stmt.executeUpdateDelete();
				this.database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
				this.deleteByTempStatement.release(_stmt);
			}

	}

	@NonNull
	@Override
	public Flowable<List<CommitteeMembersFilter>> observeByIdAndTemp(@NonNull String committeeId, boolean temp) {
			// The query is bound once here and reused on every run of the Callable, so each run
			// uses the same id and flag.
			final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM committee_members_filter WHERE id = ? AND `temp` = ?", 2);
			if (committeeId == null) {
				_statement.bindNull(1);
			} else {
				_statement.bindString(1, committeeId);
			}

			_statement.bindLong(2, (long)(temp ? 1 : 0));
			// The Callable below is passed to RxRoom.a together with the table name. The query is
			// released only in finalize, when the garbage collector reclaims the Callable.
			return RxRoom.a(this.database, false, new String[]{"committee_members_filter"}, new Callable<List<CommitteeMembersFilter>>() {
				@Override
				public List<CommitteeMembersFilter> call() throws Exception {
					Cursor _cursor = DBUtil.query(CommitteeMembersFilterDaoImpl.this.database, _statement, false, null);

					List<CommitteeMembersFilter> _result;
					try {
						int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
						int _cursorIndexOfParties = CursorUtil.getColumnIndexOrThrow(_cursor, "parties");
						int _cursorIndexOfFunctions = CursorUtil.getColumnIndexOrThrow(_cursor, "functions");
						int _cursorIndexOfLand = CursorUtil.getColumnIndexOrThrow(_cursor, "land");
						// Sized by the row count; no matching rows gives an empty list, not null.
						_result = new ArrayList<>(_cursor.getCount());

						while (_cursor.moveToNext()) {
							// temp is read back as an int, so any nonzero value becomes true.
							CommitteeMembersFilter item = new CommitteeMembersFilter(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfTemp) != 0, CommitteeMembersFilterDaoImpl.this.converters.stringToSet(_cursor.getString(_cursorIndexOfParties)), CommitteeMembersFilterDaoImpl.this.converters.stringToSet(_cursor.getString(_cursorIndexOfFunctions)), _cursor.getString(_cursorIndexOfLand));
							_result.add(item);
						}
					} finally {
						_cursor.close();
					}

					return _result;
				}

				@Override
				public void finalize() {
					_statement.release();
				}
			});
	}

	public CommitteeMembersFilterDaoImpl(@NonNull RoomDatabase __db) {
			this.converters = new Converters();
			this.database = __db;

			this.insertionAdapter = new EntityInsertionAdapter<CommitteeMembersFilter>(__db) {
				@Override
				public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CommitteeMembersFilter value) {
					if (value.getId() == null) {
						statement.bindNull(1);
					} else {
						statement.bindString(1, value.getId());
					}

					// Stored as 1 or 0, the form that the temp comparisons in the queries and in
					// deleteByIdAndTemp expect.
					statement.bindLong(2, (long)(value.temp ? 1 : 0));
					// A set that converts to null is stored as SQL NULL, not as a string.
					String _tmp = CommitteeMembersFilterDaoImpl.this.converters.setToString(value.parties);
					if (_tmp == null) {
						statement.bindNull(3);
					} else {
						statement.bindString(3, _tmp);
					}

					String functionsValue = CommitteeMembersFilterDaoImpl.this.converters.setToString(value.functions);
					if (functionsValue == null) {
						statement.bindNull(4);
					} else {
						statement.bindString(4, functionsValue);
					}

					String landValue = value.land;
					if (landValue == null) {
						statement.bindNull(5);
					} else {
						statement.bindString(5, landValue);
					}

				}

				@NonNull
				@Override
				public String createQuery() {
					// This column order fixes the placeholder numbers that bind uses: 1 id, 2
					// temp, 3 parties, 4 functions, 5 land.
					return "INSERT OR REPLACE INTO `committee_members_filter` (`id`,`temp`,`parties`,`functions`,`land`) VALUES (?,?,?,?,?)";
				}
			};
			this.deleteTempStatement = new SharedSQLiteStatement(__db) {
				@NonNull
				@Override
				public String createQuery() {
					return "DELETE FROM committee_members_filter WHERE id = ? AND `temp` = 1";
				}
			};
			this.deleteByTempStatement = new SharedSQLiteStatement(__db) {
				@NonNull
				@Override
				public String createQuery() {
					return "DELETE FROM committee_members_filter WHERE id = ? AND `temp` = ?";
				}
			};
			this.toggleTempStatement = new SharedSQLiteStatement(__db) {
				@NonNull
				@Override
				public String createQuery() {
					// abs(temp - 1) flips 0 to 1 and 1 to 0; for example, temp 1 gives abs(0) = 0.
					// Every row of the id flips at once.
					return "UPDATE committee_members_filter SET `temp` = abs(`temp` - 1) WHERE id = ?";
				}
			};
			this.deleteAllStatement = new SharedSQLiteStatement(__db) {
				@NonNull
				@Override
				public String createQuery() {
					return "DELETE FROM committee_members_filter";
				}
			};
	}

	/**
	 * Wraps the read of the stored row and the following insert or delete in one transaction, so
	 * they commit as a single unit.
	 */
	@Override
	public void activateFilter(@NonNull String committeeId) {
			this.database.beginTransaction();

			try {
				super.activateFilter(committeeId);
				this.database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}

	}
}
