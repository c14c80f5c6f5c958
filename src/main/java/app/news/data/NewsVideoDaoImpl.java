/*
 * A Room-backed implementation of the news video stream DAO. It prepares an upsert for news_video
 * rows and a per-news delete statement, and runs the inherited replaceAll inside one transaction.
 * It also exposes a Flowable that reruns a newsId query whenever the news_video table changes.
 * Writes and reads all go through the single RoomDatabase passed to the constructor.
 */
package app.news.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class NewsVideoDaoImpl extends VideoStreamDao {
	public final androidx.room.RoomDatabase __db;
	public final androidx.room.EntityInsertionAdapter<LocalNewsVideoStream> __insertionAdapterOfLocalNewsVideoStream;
	public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllFor;
	public NewsVideoDaoImpl(final androidx.room.RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfLocalNewsVideoStream = new androidx.room.EntityInsertionAdapter<LocalNewsVideoStream>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid, while
				// OR REPLACE overwrites any row that clashes on a key.
				return "INSERT OR REPLACE INTO `news_video` (`id`,`newsId`,`bandwidth`,`sourceUrl`) VALUES (nullif(?, 0),?,?,?)";
			}
			@Override
			public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final LocalNewsVideoStream value) {
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.getNewsId());
				stmt.bindLong(3, value.getBandwidth());
				// sourceUrl may be null, so it is bound as SQL NULL instead of going through
				// bindString.
				if (value.sourceUrl == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.sourceUrl);
				}
			}
		};
		this.__preparedStmtOfDeleteAllFor = new androidx.room.SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM news_video WHERE newsId = ?";
				return _query;
			}
		};
	}
	@Override
	public void replaceAll(final List<LocalNewsVideoStream> videos) {
		// The base replaceAll runs between begin and end so its writes commit together; if it
		// throws, setTransactionSuccessful is skipped and endTransaction rolls the writes back.
		__db.beginTransaction();
		try {
			super.replaceAll(videos);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	@Override
	public io.reactivex.Flowable<List<LocalNewsVideoStream>> loadStreams(final int newsId) {
		final String _sql = "SELECT * FROM news_video WHERE newsId = ?";
		// Acquires a pooled query with one bind slot, filled once with newsId; the same bound
		// statement is rerun on every emission.
		final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, newsId);
		// The Flowable re-emits whenever Room marks the news_video table invalidated; the false
		// flag means the query is not wrapped in a transaction.
		return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"news_video"}, new Callable<List<LocalNewsVideoStream>>() {
			@Override
			public List<LocalNewsVideoStream> call() throws Exception {
				final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
					final int _cursorIndexOfBandwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "bandwidth");
					final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
					// The list is presized to the row count; a news id with no rows yields an
					// empty list rather than null.
					final List<LocalNewsVideoStream> _result = new ArrayList<LocalNewsVideoStream>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final LocalNewsVideoStream _item;
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final int _tmpNewsId;
						_tmpNewsId = _cursor.getInt(_cursorIndexOfNewsId);
						final int _tmpBandwidth;
						_tmpBandwidth = _cursor.getInt(_cursorIndexOfBandwidth);
						final String _tmpSourceUrl;
						_tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
						_item = new LocalNewsVideoStream(_tmpId,_tmpNewsId,_tmpBandwidth,_tmpSourceUrl);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			@Override
			public void finalize() {
				// Releases the statement back to Room's pool only when the callable is finalized,
				// because the Flowable may rerun the query many times before then.
				_statement.release();
			}
		});
	}
}
