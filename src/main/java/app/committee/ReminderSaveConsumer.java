package app.committee;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.news.data.BookmarkedNews;
import app.news.data.CurrentNews;
import app.news.data.NewsDao;
import app.news.data.NewsStore;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * Toggles a bookmark based on the lookup result. An empty result saves the news at position as a
 * new bookmark. A non-empty result deletes the first bookmark found.
 */
final class ReminderSaveConsumer<T> implements Consumer {
    private final NewsDetailRepository scheduler;
    private final int position;

    @Override
    public final void accept(Object it) {
        List list = (List) it;
        if (list.isEmpty()) {
            // If no news is stored at position, nothing is written.
            CurrentNews news = this.scheduler.newsDao.getNews(this.position);
            if (news != null) {
                NewsDetailRepository scheduler = this.scheduler;
                NewsStore newsDao = scheduler.newsDao;
                // The bookmark is stamped with the current time in the device's default zone.
                ZonedDateTime now = ZonedDateTime.now();
                Intrinsics.checkExpressionValueIsNotNull(now, "ZonedDateTime.now()");
                BookmarkedNews bookmark = scheduler.toNewsEntity(news, now);
                NewsDao newsDao3 = (NewsDao) newsDao;
                newsDao3.database.b();
                newsDao3.database.c();
                try {
                    // The finally block below runs even if the insert throws.
                    newsDao3.bookmarkInsertionAdapter.a(bookmark);
                    newsDao3.database.m();
                }
                finally {
                    newsDao3.database.e();
                }
            }
        }
        else {
            NewsStore newsDao4 = this.scheduler.newsDao;
            BookmarkedNews bookmarkedNews = (BookmarkedNews) list.get(0);
            NewsDao newsDao6 = (NewsDao) newsDao4;
            newsDao6.database.b();
            newsDao6.database.c();
            try {
                EntityDeletionOrUpdateAdapter bookmarkDeletionAdapter = newsDao6.bookmarkDeletionAdapter;
                // The pooled delete statement is released in the inner finally before the outer
                // one runs. This holds even if binding or executing fails.
                SupportSQLiteStatement acquiredLock = bookmarkDeletionAdapter.a();
                try {
                    bookmarkDeletionAdapter.bind(acquiredLock, bookmarkedNews);
                    ((FrameworkSQLiteStatement) acquiredLock).a();
                }
                finally {
                    bookmarkDeletionAdapter.release(acquiredLock);
                }
                newsDao6.database.m();
            }
            finally {
                newsDao6.database.e();
            }
        }
    }

    ReminderSaveConsumer(NewsDetailRepository scheduler, int position) {
        this.scheduler = scheduler;
        this.position = position;
    }
}
