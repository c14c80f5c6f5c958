/*
 * Each test opens the app's database through DatabaseModule before it runs and closes it
 * afterwards. Every DAO call and raw count goes through run(), which submits the work to one
 * single-thread worker and waits for it, so calls happen strictly in order and off the main
 * thread. Observed queries are read once with blockingFirst on that worker, and raw SQL counts
 * check tables the DAOs do not expose. The helpers item, committee and member build rows with only
 * the fields these rules depend on filled in.
 */
package de.privirel.android.model.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;


import app.di.DatabaseModule;
import app.news.data.BookmarkedNews;
import app.news.data.CommitteeDao;
import app.news.data.CommitteeMember2;
import app.news.data.CommitteeMemberRole;
import app.news.data.CurrentNews;
import app.news.data.LocalCommittee;
import app.news.data.LocalNewsVideoStream;
import app.news.data.NewsDao;
import app.news.data.NewsInContext;
import app.news.data.NewsStore;

import de.privirel.android.AppTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * The rules the DAOs hold on the database the app builds (DatabaseModule): replacing a committee's
 * news, the cleanup of news and relations nothing refers to (bookmarks stay), and replacing committees and
 * their members. Room refuses the main thread, so the work runs on a worker.
 */
public class DaoRulesTest extends AppTest {

    /**
     * A single thread for all work keeps every write ahead of the reads that follow it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private PrivirelDatabase db;

    @Before
    public void openDatabase() {
        db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        db.close();
        // JUnit creates a new test instance per test, so each test has its own worker, and
        // shutting it down here lets that thread end.
        worker.shutdown();
    }

    @Test
    public void replacingNewsKeepsWhatIsLinkedElsewhereAndDropsOrphansWithTheirStreams() {
        NewsStore news = db.liveBroadcastDao();
        run(() -> {
            // Item 1 is flagged as the committee's start teaser and item 2 is a plain entry.
            news.replaceCommitteeNews("a01", Arrays.asList(item(1, "Eins", true), item(2, "Zwei", false)));
            // Item 2 is also added as global news, which is what keeps it when a01's list is
            // replaced below.
            news.addNoCommitteeNews(Arrays.asList(item(2, "Zwei", false), item(3, "Drei", false)));
            db.videoStreamDao().replaceAll(Arrays.asList(new LocalNewsVideoStream(0, 1, 500, "http://host/1.mp4"),
                    new LocalNewsVideoStream(0, 2, 500, "http://host/2.mp4")));
            return null;
        });
        assertEquals(Arrays.asList(1, 2), ids(run(() -> news.observeGlobalNews("a01").blockingFirst()))); // the teaser, then the newest

        run(() -> {
            // Replacing a01's list with only item 3 unlinks 1 and 2; item 1 has no other link and
            // is deleted, while item 2 survives through the global list.
            news.replaceCommitteeNews("a01", Collections.singletonList(item(3, "Drei", false)));
            return null;
        });
        assertEquals(Collections.singletonList(3), ids(run(() -> news.observeGlobalNews("a01").blockingFirst())));
        assertEquals(2, count("SELECT count(*) FROM news WHERE id IN (2, 3)")); // 2 is still global news
        assertEquals(0, count("SELECT count(*) FROM news WHERE id = 1"));
        // the foreign key drops the streams of the deleted news only
        assertEquals(0, count("SELECT count(*) FROM news_video WHERE newsId = 1"));
        // News 2's stream stays because its news row stays.
        assertEquals(1, count("SELECT count(*) FROM news_video WHERE newsId = 2"));
    }

    @Test
    public void cleanupDropsRelationsOfGoneCommitteesButKeepsBookmarks() {
        NewsStore news = db.liveBroadcastDao();
        run(() -> {
            // Only a01 is a known committee, and neither gone nor melmenia is in the committees
            // table, yet after the cleanup only the relations to gone are dropped.
            db.newsDao().replaceCommittees(Collections.singletonList(committee("a01", null)));
            news.replaceCommitteeNews("a01", Collections.singletonList(item(1, "Eins", false)));
            news.replaceCommitteeNews("gone", Collections.singletonList(item(2, "Zwei", false)));
            news.replaceCommitteeNews("melmenia", Collections.singletonList(item(3, "Drei", false)));
            news.addNoCommitteeNews(Collections.singletonList(item(4, "Vier", false)));
            ((NewsDao) news).bookmarkInsertionAdapter.insert(new BookmarkedNews(2, "Zwei", null, null, null, null, LocalDate.of(2026, 12, 1),
                    "Text", null, false, null, ZonedDateTime.now()));
            // After this call, the relation to gone and news 2 are deleted, while news 1 (a01), 3
            // (melmenia) and 4 (global) stay.
            news.runInTransaction();
            return null;
        });
        assertEquals(0, count("SELECT count(*) FROM news_committees_relation WHERE committeeId = 'gone'"));
        assertEquals(0, count("SELECT count(*) FROM news WHERE id = 2"));
        assertEquals(3, count("SELECT count(*) FROM news WHERE id IN (1, 3, 4)"));
        // countNews(2) is expected to stay 1 even though no news row with id 2 is left.
        assertEquals(1, (int) run(() -> news.countNews(2).blockingFirst()));
        assertEquals("Zwei", run(() -> news.observeBookmarks().blockingFirst()).get(0).title);

        run(() -> {
            // clearMelmeniaNews removes what the general cleanup left in place, here news 3.
            news.clearMelmeniaNews();
            return null;
        });
        assertEquals(0, count("SELECT count(*) FROM news WHERE id = 3"));
    }

    @Test
    public void replacingCommitteesDeletesOnlyTheGoneOnesWithTheirMembers() {
        CommitteeDao committees = db.newsDao();
        run(() -> {
            committees.replaceCommittees(Arrays.asList(committee("a01", "Bild"), committee("a02", "Bild")));
            committees.replaceMembers("a01", Collections.singletonList(member(101, "a01", "Obfrau")));
            committees.replaceMembers("a02", Arrays.asList(member(102, "a02", "Mitglied"), member(103, "a02", "Mitglied")));
            // a list refresh: a02 is gone, a01 comes again without its details
            committees.replaceCommittees(Collections.singletonList(committee("a01", null)));
            return null;
        });
        // Only a01 is left, and a02's two members went with it.
        assertEquals(1, count("SELECT count(*) FROM committees"));
        assertEquals(0, count("SELECT count(*) FROM committee_members WHERE committeeId = 'a02'"));
        // a01's member and its role survive the refresh, even though a01 came back with null
        // images.
        assertEquals(1, run(() -> committees.getMembers("a01").blockingFirst()).size());
        assertEquals(1, count("SELECT count(*) FROM committee_member_roles WHERE role = 'Obfrau'"));

        run(() -> {
            // Replacing a01's members deletes member 101, and the assertion below checks that its
            // role row goes too.
            committees.replaceMembers("a01", Collections.singletonList(member(104, "a01", "Mitglied")));
            return null;
        });
        assertEquals(Collections.singletonList("Mitglied"), roles(run(() -> committees.getMembers("a01").blockingFirst()).get(0).getRoles()));
        assertEquals(0, count("SELECT count(*) FROM committee_member_roles WHERE role = 'Obfrau'"));
    }

    /**
     * The id doubles as the day of month, so ids must stay within 1 to 31 or LocalDate.of throws.
     */
    private static NewsInContext item(int id, String title, boolean startTeaser) {
        return new NewsInContext(new CurrentNews(id, title, null, null, null, null, LocalDate.of(2026, 12, id), null, null,
                null, false, null), startTeaser);
    }

    private static LocalCommittee committee(String id, String image) {
        // The same image value fills both image arguments, so null empties both.
        return new LocalCommittee(id, "Ausschuss " + id, id, "", false, image, image, null);
    }

    private static Pair<CommitteeMember2, List<CommitteeMemberRole>> member(int memberId, String committeeId, String role) {
        // Each member gets exactly one role, with 0 passed as the role's first argument.
        return new Pair<>(new CommitteeMember2(memberId, committeeId, "Name " + memberId, "", "", "SPD", "Berlin", false, false, 0),
                Collections.singletonList(new CommitteeMemberRole(0, role)));
    }

    private static List<Integer> ids(List<NewsInContext> list) {
        // Order is kept, so the assertions check the order of the query result and not just its
        // contents.
        Integer[] out = new Integer[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).news.id;
        }
        return Arrays.asList(out);
    }

    private static List<String> roles(List<CommitteeMemberRole> list) {
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).role;
        }
        return Arrays.asList(out);
    }

    /**
     * Reads the first column of the first row; every query passed in is a count(*), which always
     * yields one row, so the result of moveToFirst is not checked.
     */
    private int count(String sql) {
        return run(() -> {
            try (Cursor c = db.query(sql, null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /**
     * Blocks until the work is done; any failure, including one thrown on the worker and wrapped
     * by the Future, becomes an AssertionError with the cause attached.
     */
    private <T> T run(Callable<T> work) {
        try {
            return worker.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
