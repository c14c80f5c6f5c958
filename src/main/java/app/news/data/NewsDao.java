/*
 * Stores news items, their links to committees and user bookmarks in a Room SQLite database, and
 * reads them back either once or as RxJava Flowables. Each write goes through an insertion adapter
 * or shared statement built once in the constructor, and runs inside a beginTransaction,
 * setTransactionSuccessful, endTransaction block so that a thrown exception rolls it back. Reads
 * acquire a RoomSQLiteQuery and map cursor columns by name into CurrentNews, BookmarkedNews or
 * NewsInContext. Dates and times pass through one shared Converters instance. Several multi-step
 * operations take their body from BaseNewsDao and only add the enclosing transaction here, so the
 * writes made inside each of them commit or roll back as one unit.
 */
package app.news.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
import androidx.room.util.CursorUtil;

public final class NewsDao extends BaseNewsDao {
    /**
     * One Converters instance is used by every binder and reader here, so values written through
     * dateToInt and timeToLong are read back through the matching intToDate and longToTime.
     */
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    /**
     * Adapters and statements are built once per DAO in the constructor and keep their compiled
     * SQL; all are final and assigned before any method can run.
     */
    public final EntityInsertionAdapter<CurrentNews> newsInsertionAdapter;
    public final EntityInsertionAdapter<NewsCommitteeRelation> relationInsertionAdapter;
    public final EntityInsertionAdapter<BookmarkedNews> bookmarkInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<BookmarkedNews> bookmarkDeletionAdapter;
    /**
     * These three shared statements hold compiled DELETE SQL; a caller must acquire one, bind it
     * if needed, execute it and release it, in that order, as the delete methods below do.
     */
    public final SharedSQLiteStatement deleteRelationsForCommitteeStatement;
    public final SharedSQLiteStatement deleteRedundantNewsStatement;
    public final SharedSQLiteStatement deleteRedundantRelationsStatement;

    public NewsDao(RoomDatabase database) {
        this.database = database;
        // Binds a CurrentNews to the twelve placeholders in the order of the column list in
        // createQuery; indices and that list must change together, or values land in the wrong
        // columns without any error.
        newsInsertionAdapter = new EntityInsertionAdapter<CurrentNews>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CurrentNews news) {
                // id is a primitive int, so it is bound directly with no null branch.
                statement.bindLong(1, news.id);
                String title = news.title;
                // An absent string is bound as SQL NULL; the same null check repeats for every
                // text column below.
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String teaser = news.teaser;
                if (teaser == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, teaser);
                }
                String image = news.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                String imageLarge = news.imageLarge;
                if (imageLarge == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, imageLarge);
                }
                String imageCopyright = news.imageCopyright;
                if (imageCopyright == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, imageCopyright);
                }
                // The date is stored in the Converters int encoding; a null from dateToInt becomes
                // NULL, and the int is passed to bindLong because that is the only integer binder.
                Integer publishedDate = converters.dateToInt(news.publishedDate);
                if (publishedDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, publishedDate.intValue());
                }
                String videoStream = news.videoStream;
                if (videoStream == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, videoStream);
                }
                String text = news.text;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, text);
                }
                String politicalField = news.politicalField;
                if (politicalField == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, politicalField);
                }
                // SQLite has no boolean type, so shortNews is stored as 1 or 0; the readers below
                // treat any nonzero value as true.
                statement.bindLong(11, (long) (news.shortNews ? 1 : 0));
                String webLink = news.webLink;
                if (webLink == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, webLink);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing one on a unique or
                // primary key replaces it, so saving a fetched item again refreshes every column
                // instead of failing.
                return "INSERT OR REPLACE INTO `news` (`id`,`title`,`teaser`,`image`,`imageLarge`,`imageCopyright`,`publishedDate`,`videoStream`,`text`,`politicalField`,`shortNews`,`webLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds one news-to-committee link; committeeId is read through its getter and may be
        // null, while newsId and startTeaser are primitives.
        relationInsertionAdapter = new EntityInsertionAdapter<NewsCommitteeRelation>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, NewsCommitteeRelation relation) {
                statement.bindLong(1, relation.newsId);
                if (relation.getCommitteeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, relation.getCommitteeId());
                }
                statement.bindLong(3, (long) (relation.startTeaser ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a link that hits a unique constraint is dropped without error,
                // so a stored link keeps its old startTeaser rather than taking the new value.
                return "INSERT OR IGNORE INTO `news_committees_relation` (`newsId`,`committeeId`,`startTeaser`) VALUES (?,?,?)";
            }
        };
        // The bookmark column list starts with videoStream, so placeholder 1 is videoStream and id
        // is 2; title through publishedDate sit one index higher than in the news adapter, text
        // through webLink use the same indices, and bookmarkedTime is added at 13.
        bookmarkInsertionAdapter = new EntityInsertionAdapter<BookmarkedNews>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkedNews bookmark) {
                String videoStream = bookmark.videoStream;
                if (videoStream == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videoStream);
                }
                statement.bindLong(2, bookmark.id);
                String title = bookmark.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String teaser = bookmark.teaser;
                if (teaser == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, teaser);
                }
                String image = bookmark.image;
                if (image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, image);
                }
                String imageLarge = bookmark.imageLarge;
                if (imageLarge == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, imageLarge);
                }
                String imageCopyright = bookmark.imageCopyright;
                if (imageCopyright == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, imageCopyright);
                }
                Integer publishedDate = converters.dateToInt(bookmark.publishedDate);
                if (publishedDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, publishedDate.intValue());
                }
                String text = bookmark.text;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, text);
                }
                String politicalField = bookmark.politicalField;
                if (politicalField == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, politicalField);
                }
                statement.bindLong(11, (long) (bookmark.shortNews ? 1 : 0));
                String webLink = bookmark.webLink;
                if (webLink == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, webLink);
                }
                // bookmarkedTime goes through timeToLong and is bound as a Long, unlike
                // publishedDate, which comes from an Integer.
                Long bookmarkedTime = converters.timeToLong(bookmark.bookmarkedTime);
                if (bookmarkedTime == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, bookmarkedTime.longValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bookmarks` (`videoStream`,`id`,`title`,`teaser`,`image`,`imageLarge`,`imageCopyright`,`publishedDate`,`text`,`politicalField`,`shortNews`,`webLink`,`bookmarkedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes by id alone; every other field of the passed bookmark is ignored, so any
        // BookmarkedNews carrying the right id removes the stored row.
        bookmarkDeletionAdapter = new EntityDeletionOrUpdateAdapter<BookmarkedNews>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkedNews bookmark) {
                statement.bindLong(1, bookmark.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }
        };
        deleteRelationsForCommitteeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The committeeId placeholder is bound on each call in
                // deleteRelationsForCommittee.
                return "DELETE FROM news_committees_relation WHERE committeeId = ?";
            }
        };
        deleteRedundantNewsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every news row that no relation row points to, so a news item stays only
                // while at least one link refers to it.
                return "DELETE FROM news WHERE id NOT IN (SELECT newsId FROM news_committees_relation)";
            }
        };
        deleteRedundantRelationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Relations for 'no_committee' and 'melmenia' are always kept, even with no matching
                // row in committees. Any other committeeId whose committee row is gone is deleted.
                return "DELETE FROM news_committees_relation WHERE committeeId <> 'no_committee' AND committeeId <> 'melmenia' AND committeeId NOT IN (SELECT id FROM committees)";
            }
        };
    }

    /**
     * Inserts or replaces one news row in its own transaction.
     */
    @Override
    public void insertNews(CurrentNews news) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is marked successful only after the insert returns; if insert throws,
        // endTransaction in finally rolls the write back.
        try {
            newsInsertionAdapter.insert(news);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Adds only the transaction; if an exception leaves super.runMaintenance,
     * setTransactionSuccessful is skipped and endTransaction undoes every write the superclass
     * made in that call.
     */
    @Override
    public void runMaintenance() {
        database.beginTransaction();
        try {
            super.runMaintenance();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Gives super.runCleanup one enclosing transaction, so its steps become visible together or,
     * after a throw, not at all.
     */
    @Override
    public void runCleanup() {
        database.beginTransaction();
        try {
            super.runCleanup();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Maps the single news row with this id, or null when none exists, inside the Callable handed
     * to RxRoom.a.
     */
    @Override
    public io.reactivex.Flowable<CurrentNews> observeNewsById(int id) {
        // The query is acquired from Room's pool and bound once here, outside the Callable, so
        // each run of the Callable uses the same id binding.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ?", 1);
        query.bindLong(1, id);
        // The table array names news, the only table this SQL reads.
        return RxRoom.a(database, false, new String[]{"news"}, new Callable<CurrentNews>() {
            @Override
            public CurrentNews call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                CurrentNews news;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int teaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int imageCopyrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageCopyright");
                    int publishedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
                    int videoStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoStream");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int politicalFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "politicalField");
                    int shortNewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortNews");
                    int webLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "webLink");
                    // Only the first row is mapped; when no row has this id, the Callable returns
                    // null.
                    if (cursor.moveToFirst()) {
                        int newsId = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String teaser = cursor.getString(teaserColumn);
                        String image = cursor.getString(imageColumn);
                        String imageLarge = cursor.getString(imageLargeColumn);
                        String imageCopyright = cursor.getString(imageCopyrightColumn);
                        // NULL is checked with isNull first, because getInt does not report NULL;
                        // intToDate then receives null rather than a number.
                        Integer publishedDateValue = !cursor.isNull(publishedDateColumn)
                                ? Integer.valueOf(cursor.getInt(publishedDateColumn)) : null;
                        org.threeten.bp.LocalDate publishedDate = converters.intToDate(publishedDateValue);
                        String videoStream = cursor.getString(videoStreamColumn);
                        String text = cursor.getString(textColumn);
                        String politicalField = cursor.getString(politicalFieldColumn);
                        boolean shortNews = cursor.getInt(shortNewsColumn) != 0;
                        String webLink = cursor.getString(webLinkColumn);
                        news = new CurrentNews(newsId, title, teaser, image, imageLarge, imageCopyright, publishedDate,
                                videoStream, text, politicalField, shortNews, webLink);
                    } else {
                        news = null;
                    }
                } finally {
                    // The cursor is closed on every path, but the query is not released here; it
                    // is kept for later runs of this Callable and released only in finalize.
                    cursor.close();
                }
                return news;
            }

            // Returns the pooled query once the Callable is garbage collected; releasing it
            // earlier would let the pool hand the same object to another query while this Callable
            // still holds it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Reads all bookmarks as a list inside the Callable handed to RxRoom.a; an empty table gives
     * an empty list.
     */
    @Override
    public io.reactivex.Flowable<List<BookmarkedNews>> getBookmarks() {
        // No parameters, so the argument count is 0. Rows come out with the largest stored
        // bookmarkedTime first, and SQLite sorts NULL values last under DESC.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks ORDER BY bookmarkedTime DESC", 0);
        return RxRoom.a(database, false, new String[]{"bookmarks"}, new Callable<List<BookmarkedNews>>() {
            @Override
            public List<BookmarkedNews> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<BookmarkedNews> list;
                try {
                    // Column indices are looked up by name once per run, not per row;
                    // getColumnIndexOrThrow throws when a column is missing, so a renamed column
                    // fails the read instead of filling the wrong fields.
                    int videoStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoStream");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int teaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int imageCopyrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageCopyright");
                    int publishedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int politicalFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "politicalField");
                    int shortNewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortNews");
                    int webLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "webLink");
                    int bookmarkedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkedTime");
                    // getCount sizes the list up front; with no rows the loop never runs and the
                    // result is an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int newsId = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String teaser = cursor.getString(teaserColumn);
                        String image = cursor.getString(imageColumn);
                        String imageLarge = cursor.getString(imageLargeColumn);
                        String imageCopyright = cursor.getString(imageCopyrightColumn);
                        Integer publishedDateValue;
                        if (cursor.isNull(publishedDateColumn)) {
                            publishedDateValue = null;
                        } else {
                            publishedDateValue = cursor.getInt(publishedDateColumn);
                        }
                        org.threeten.bp.LocalDate publishedDate = converters.intToDate(publishedDateValue);
                        String text = cursor.getString(textColumn);
                        String politicalField = cursor.getString(politicalFieldColumn);
                        boolean shortNews = cursor.getInt(shortNewsColumn) != 0;
                        String webLink = cursor.getString(webLinkColumn);
                        // bookmarkedTime is read with getLong so the full 64-bit value written by
                        // timeToLong survives, and NULL is passed to longToTime as null.
                        Long bookmarkedTimeValue = cursor.isNull(bookmarkedTimeColumn) ? null
                                : Long.valueOf(cursor.getLong(bookmarkedTimeColumn));
                        org.threeten.bp.ZonedDateTime bookmarkedTime = converters.longToTime(bookmarkedTimeValue);
                        // The BookmarkedNews constructor takes twelve values without videoStream,
                        // so that column is set through setVideoStream after construction.
                        BookmarkedNews bookmark = new BookmarkedNews(newsId, title, teaser, image, imageLarge,
                                imageCopyright, publishedDate, text, politicalField, shortNews, webLink, bookmarkedTime);
                        bookmark.setVideoStream(cursor.getString(videoStreamColumn));
                        list.add(bookmark);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Reads the news linked to one committee, each paired with the link's startTeaser flag.
     */
    @Override
    public io.reactivex.Flowable<List<NewsInContext>> observeNewsForCommittee(String committeeId) {
        // Start teasers come first (1 before 0), then rows with higher stored publishedDate
        // values, and id DESC breaks ties so items sharing both keys still appear in a fixed
        // order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT news.*, startTeaser FROM news JOIN news_committees_relation ON id = newsId WHERE committeeId = ? ORDER BY startTeaser DESC, publishedDate DESC, id DESC",
                1);
        // Bound NULL makes committeeId = ? false for every row in SQL, so a null committeeId gives
        // an empty list rather than links with a null committee.
        if (committeeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, committeeId);
        }
        // Both tables are named because the SQL joins them.
        return RxRoom.a(database, false, new String[]{"news", "news_committees_relation"},
                new Callable<List<NewsInContext>>() {
            @Override
            public List<NewsInContext> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<NewsInContext> list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int teaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int imageCopyrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageCopyright");
                    int publishedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
                    int videoStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoStream");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int politicalFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "politicalField");
                    int shortNewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortNews");
                    int webLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "webLink");
                    int startTeaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTeaser");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // startTeaser is read before the null check on the news columns, so each
                        // NewsInContext carries the flag even when its news is null.
                        boolean startTeaser = cursor.getInt(startTeaserColumn) != 0;
                        CurrentNews news;
                        // The embedded news is null when every one of its columns is null
                        if (cursor.isNull(idColumn) && cursor.isNull(titleColumn) && cursor.isNull(teaserColumn)
                                && cursor.isNull(imageColumn) && cursor.isNull(imageLargeColumn)
                                && cursor.isNull(imageCopyrightColumn) && cursor.isNull(publishedDateColumn)
                                && cursor.isNull(videoStreamColumn) && cursor.isNull(textColumn)
                                && cursor.isNull(politicalFieldColumn) && cursor.isNull(shortNewsColumn)
                                && cursor.isNull(webLinkColumn)) {
                            // For example, a row whose twelve news columns are all NULL yields
                            // NewsInContext(null, startTeaser) instead of a CurrentNews with id 0.
                            news = null;
                        } else {
                            int newsId = cursor.getInt(idColumn);
                            String title = cursor.getString(titleColumn);
                            String teaser = cursor.getString(teaserColumn);
                            String image = cursor.getString(imageColumn);
                            String imageLarge = cursor.getString(imageLargeColumn);
                            String imageCopyright = cursor.getString(imageCopyrightColumn);
                            Integer publishedDateValue;
                            if (cursor.isNull(publishedDateColumn)) {
                                publishedDateValue = null;
                            } else {
                                publishedDateValue = cursor.getInt(publishedDateColumn);
                            }
                            org.threeten.bp.LocalDate publishedDate = converters.intToDate(publishedDateValue);
                            String videoStream = cursor.getString(videoStreamColumn);
                            String text = cursor.getString(textColumn);
                            String politicalField = cursor.getString(politicalFieldColumn);
                            boolean shortNews = cursor.getInt(shortNewsColumn) != 0;
                            String webLink = cursor.getString(webLinkColumn);
                            news = new CurrentNews(newsId, title, teaser, image, imageLarge, imageCopyright,
                                    publishedDate, videoStream, text, politicalField, shortNews, webLink);
                        }
                        list.add(new NewsInContext(news, startTeaser));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Counts bookmark rows with this id inside the Callable handed to RxRoom.a.
     */
    @Override
    public io.reactivex.Flowable<Integer> observeBookmarkCount(int id) {
        // COUNT(1) returns one row even when nothing matches, so a missing bookmark reads as 0,
        // and a count above 0 means a bookmark row with this id exists.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM bookmarks WHERE id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.a(database, false, new String[]{"bookmarks"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Null comes back only when the cursor has no first row or its single column
                    // is NULL; the cursor is closed even on the early return.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Runs its own transaction; if an outer transaction is already open, Room nests this one, and
     * the write becomes permanent only when the outermost transaction ends successfully.
     */
    @Override
    public void insertNewsCommitteeRelation(NewsCommitteeRelation relation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            relationInsertionAdapter.insert(relation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns matching bookmarks as a list, so a missing bookmark shows as an empty list instead
     * of null; the mapping is the same as in getBookmarks.
     */
    @Override
    public io.reactivex.Flowable<List<BookmarkedNews>> observeBookmark(int id) {
        // The id is bound once here and reused by every run of the Callable, as in
        // observeNewsById.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.a(database, false, new String[]{"bookmarks"}, new Callable<List<BookmarkedNews>>() {
            @Override
            public List<BookmarkedNews> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<BookmarkedNews> list;
                try {
                    int videoStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoStream");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int teaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int imageLargeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
                    int imageCopyrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageCopyright");
                    int publishedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int politicalFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "politicalField");
                    int shortNewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortNews");
                    int webLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "webLink");
                    int bookmarkedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkedTime");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int newsId = cursor.getInt(idColumn);
                        String title = cursor.getString(titleColumn);
                        String teaser = cursor.getString(teaserColumn);
                        String image = cursor.getString(imageColumn);
                        String imageLarge = cursor.getString(imageLargeColumn);
                        String imageCopyright = cursor.getString(imageCopyrightColumn);
                        Integer publishedDateValue;
                        if (cursor.isNull(publishedDateColumn)) {
                            publishedDateValue = null;
                        } else {
                            publishedDateValue = cursor.getInt(publishedDateColumn);
                        }
                        org.threeten.bp.LocalDate publishedDate = converters.intToDate(publishedDateValue);
                        String text = cursor.getString(textColumn);
                        String politicalField = cursor.getString(politicalFieldColumn);
                        boolean shortNews = cursor.getInt(shortNewsColumn) != 0;
                        String webLink = cursor.getString(webLinkColumn);
                        Long bookmarkedTimeValue = cursor.isNull(bookmarkedTimeColumn) ? null
                                : Long.valueOf(cursor.getLong(bookmarkedTimeColumn));
                        org.threeten.bp.ZonedDateTime bookmarkedTime = converters.longToTime(bookmarkedTimeValue);
                        BookmarkedNews bookmark = new BookmarkedNews(newsId, title, teaser, image, imageLarge,
                                imageCopyright, publishedDate, text, politicalField, shortNews, webLink, bookmarkedTime);
                        // As in getBookmarks, videoStream has no constructor parameter and is set
                        // afterwards.
                        bookmark.setVideoStream(cursor.getString(videoStreamColumn));
                        list.add(bookmark);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Saves the whole list inside one transaction, so a failure part way through leaves none of
     * the list written.
     */
    @Override
    public void saveNews(List<NewsInContext> list) {
        database.beginTransaction();
        try {
            super.saveNews(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Whatever super.saveNewsForCommittee writes for this committee and list commits together; if
     * it throws, the tables stay as they were before the call.
     */
    @Override
    public void saveNewsForCommittee(String committeeId, List<NewsInContext> list) {
        database.beginTransaction();
        try {
            super.saveNewsForCommittee(committeeId, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps super.insertNewsForCommittee in one transaction, so its writes commit together or not
     * at all.
     */
    @Override
    public void insertNewsForCommittee(CurrentNews news, String committeeId) {
        database.beginTransaction();
        try {
            super.insertNewsForCommittee(news, committeeId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every link for one committee; the news rows themselves stay until
     * deleteRedundantNews runs.
     */
    @Override
    public void deleteRelationsForCommittee(String committeeId) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens, and released in
        // finally after endTransaction, so the shared statement goes back for reuse even when the
        // delete throws.
        SupportSQLiteStatement statement = deleteRelationsForCommitteeStatement.acquire();
        // A null committeeId binds NULL, and committeeId = NULL matches no row, so nothing is
        // deleted.
        if (committeeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, committeeId);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; this method discards it.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteRelationsForCommitteeStatement.release(statement);
        }
    }

    /**
     * Deletes news with no remaining links; its SQL takes no parameters, so nothing is bound
     * between acquire and execute.
     */
    @Override
    public void deleteRedundantNews() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteRedundantNewsStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteRedundantNewsStatement.release(statement);
        }
    }

    /**
     * Deletes links to committees that no longer exist, apart from the two ids the SQL keeps.
     */
    @Override
    public void deleteRedundantRelations() {
        database.assertNotSuspendingTransaction();
        // When run before deleteRedundantNews, this clears links to deleted committees first, so
        // news whose only links pointed there has no relation row left and is removed by that next
        // step.
        SupportSQLiteStatement statement = deleteRedundantRelationsStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteRedundantRelationsStatement.release(statement);
        }
    }

    /**
     * Unlike observeNewsById, this reads once on the calling thread and releases the query in
     * finally along with the cursor, since no Callable keeps it.
     */
    @Override
    public CurrentNews getNews(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ?", 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        CurrentNews news;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int teaserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
            int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int imageLargeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLarge");
            int imageCopyrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageCopyright");
            int publishedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedDate");
            int videoStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoStream");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int politicalFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "politicalField");
            int shortNewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortNews");
            int webLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "webLink");
            // Returns null when no row matches; otherwise the same column mapping as
            // observeNewsById builds the CurrentNews.
            if (cursor.moveToFirst()) {
                int newsId = cursor.getInt(idColumn);
                String title = cursor.getString(titleColumn);
                String teaser = cursor.getString(teaserColumn);
                String image = cursor.getString(imageColumn);
                String imageLarge = cursor.getString(imageLargeColumn);
                String imageCopyright = cursor.getString(imageCopyrightColumn);
                Integer publishedDateValue = !cursor.isNull(publishedDateColumn)
                        ? Integer.valueOf(cursor.getInt(publishedDateColumn)) : null;
                org.threeten.bp.LocalDate publishedDate = converters.intToDate(publishedDateValue);
                String videoStream = cursor.getString(videoStreamColumn);
                String text = cursor.getString(textColumn);
                String politicalField = cursor.getString(politicalFieldColumn);
                boolean shortNews = cursor.getInt(shortNewsColumn) != 0;
                String webLink = cursor.getString(webLinkColumn);
                news = new CurrentNews(newsId, title, teaser, image, imageLarge, imageCopyright, publishedDate,
                        videoStream, text, politicalField, shortNews, webLink);
            } else {
                news = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return news;
    }
}
