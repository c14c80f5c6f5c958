/*
 * Toggles the bookmark for one news item based on a bookmark lookup result list. An empty list
 * means there is no bookmark yet: the current news at the stored position is loaded and, if it
 * exists, saved as a bookmark stamped with the present time. A non-empty list means a bookmark
 * exists, so its first element is deleted. Each write runs in its own database transaction, after
 * the check that no suspending transaction is active.
 */
package app.committee;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.news.data.BookmarkedNews;
import app.news.data.CurrentNews;
import app.news.data.NewsDao;
import app.news.data.NewsStore;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

final class ReminderSaveConsumer<T> implements Consumer {
    private final NewsDetailRepository scheduler;
    private final int position;

    @Override
    public final void accept(Object it) {
        List list = (List) it;
        if (list.isEmpty()) {
            // If no current news exists at this position, nothing is written and the toggle does
            // nothing.
            CurrentNews news = this.scheduler.newsDao.getNews(this.position);
            if (news != null) {
                NewsDetailRepository scheduler = this.scheduler;
                NewsStore newsDao = scheduler.newsDao;
                ZonedDateTime now = ZonedDateTime.now();
                Intrinsics.checkExpressionValueIsNotNull(now, "ZonedDateTime.now()");
                // The bookmark's timestamp is taken at the moment of the toggle, in the system
                // time zone.
                BookmarkedNews bookmark = scheduler.toNewsEntity(news, now);
                NewsDao newsDao3 = (NewsDao) newsDao;
                newsDao3.database.assertNotSuspendingTransaction();
                newsDao3.database.beginTransaction();
                // Without setTransactionSuccessful, endTransaction in the finally block rolls back
                // a failed insert.
                try {
                    newsDao3.bookmarkInsertionAdapter.insert(bookmark);
                    newsDao3.database.setTransactionSuccessful();
                }
                finally {
                    newsDao3.database.endTransaction();
                }
            }
        }
        else {
            NewsStore newsDao4 = this.scheduler.newsDao;
            // Only the first bookmark in the list is removed, even when the list holds more.
            BookmarkedNews bookmarkedNews = (BookmarkedNews) list.get(0);
            NewsDao newsDao6 = (NewsDao) newsDao4;
            newsDao6.database.assertNotSuspendingTransaction();
            newsDao6.database.beginTransaction();
            try {
                EntityDeletionOrUpdateAdapter bookmarkDeletionAdapter = newsDao6.bookmarkDeletionAdapter;
                bookmarkDeletionAdapter.handle(bookmarkedNews);
                newsDao6.database.setTransactionSuccessful();
            }
            finally {
                newsDao6.database.endTransaction();
            }
        }
    }

    ReminderSaveConsumer(NewsDetailRepository scheduler, int position) {
        this.scheduler = scheduler;
        this.position = position;
    }
}
