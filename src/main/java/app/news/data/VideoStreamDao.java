/*
 * Replaces stored video streams for a batch of news items: the input is grouped by newsId, the
 * stored streams of each of those news ids are deleted, then every input stream is inserted, all
 * inside one outer transaction when the list is non-empty. The work runs through
 * NewsVideoDaoImpl's database and statements, so the instance has to be a NewsVideoDaoImpl or the
 * cast throws.
 */
package app.news.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class VideoStreamDao {

    public abstract io.reactivex.Flowable<List<LocalNewsVideoStream>> loadStreams(int i);

    public void replaceAll(List<LocalNewsVideoStream> list) {
        if (list == null) {
            m.s.c.i_2.a("videoStreams");
            throw null;
        }
        // The map's keys give each newsId once, in first-seen order, so news ids 5, 5, 9 lead to
        // two deletes and three inserts.
        Map linkedHashMap = new LinkedHashMap();
        for (LocalNewsVideoStream localNewsVideoStream : list) {
            Integer num = localNewsVideoStream.newsId;
            List list2 = (List) linkedHashMap.get(num);
            if (list2 == null) {
                list2 = new ArrayList();
                linkedHashMap.put(num, list2);
            }
            list2.add(localNewsVideoStream);
        }
        // An empty list opens no outer transaction; both loops then do nothing.
        NewsVideoDaoImpl outer = list.isEmpty() ? null : (NewsVideoDaoImpl) this;
        if (outer != null) {
            outer.__db.beginTransaction();
        }
        try {
            // delete the existing streams of every news item that is replaced
            for (Object number : linkedHashMap.keySet()) {
                // A null newsId key makes this unboxing throw.
                int newsId = ((Number) number).intValue();
                NewsVideoDaoImpl dao = (NewsVideoDaoImpl) this;
                dao.__db.assertNotSuspendingTransaction();
                androidx.sqlite.db.SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAllFor.acquire();
                statement.bindLong(1, newsId);
                // Each delete and each insert gets its own c()/e() bracket, nested inside one
                // bracket around the whole replacement.
                dao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                    // hand the shared statement back
                    dao.__preparedStmtOfDeleteAllFor.release(statement);
                }
            }
            // Inserts run after all deletes, so new streams for a news id are not removed by its
            // own delete.
            for (LocalNewsVideoStream localNewsVideoStream2 : list) {
                NewsVideoDaoImpl dao = (NewsVideoDaoImpl) this;
                dao.__db.assertNotSuspendingTransaction();
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfLocalNewsVideoStream.insert(localNewsVideoStream2);
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
            }
            // Marked successful only after both loops finish, so a throw in any delete or insert
            // rolls the whole replacement back.
            if (outer != null) {
                outer.__db.setTransactionSuccessful();
            }
        } finally {
            if (outer != null) {
                outer.__db.endTransaction();
            }
        }
    }
}
