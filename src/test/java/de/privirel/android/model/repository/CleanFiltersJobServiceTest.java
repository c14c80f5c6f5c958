/*
 * The first test fills the filter table through the service's own DAO on a separate thread, then
 * calls onStartJob directly and waits until neither of the two a01 filters is found. The second
 * moves MainActivity through pause and stop, then start and resume, with the main looper advanced
 * after each step, and checks the scheduler for the job with id 12 each time. stored() does its
 * reads on a fresh executor, because Room refuses the main thread.
 */
package de.privirel.android.model.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.os.Looper;

import app.news.data.CommitteeMembersFilter;
import app.news.data.CommitteeMembersFilterDao;

import de.privirel.android.AppTest;
import de.privirel.android.screens.main.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/** The background job (12): pending while the app is in the background, it deletes the stored and edited committee members filters. */
public class CleanFiltersJobServiceTest extends AppTest {

    @Test
    public void jobResetsTheCommitteeMembersFilters() throws Exception {
        CleanFiltersJobService service = Robolectric.buildService(CleanFiltersJobService.class).create().get();
        // Using the DAO the service holds means the test writes the same database the job will
        // clear.
        CommitteeMembersFilterDao dao = service.filtersCleaner.committeeMembersFilterDao;
        // The inserts run on a plain thread joined before the check, since Room refuses the main
        // thread.
        Thread insert = new Thread(() -> {
            dao.insert(new CommitteeMembersFilter("a01", false, Collections.singleton("SPD"), Collections.emptySet(), ""));
            dao.insert(new CommitteeMembersFilter("a01", true, Collections.singleton("FDP"), Collections.emptySet(), ""));
        });
        insert.start();
        insert.join();
        assertTrue(stored(dao));

        // onStartJob returning false means the job reports no work still running, yet the deletion
        // is only seen later, so it is waited for.
        assertFalse(service.onStartJob(Shadow.newInstanceOf(JobParameters.class)));
        waitFor("the filters reset", () -> !stored(dao));
    }

    /** MainActivity's view model schedules the job only while the app is in the background. */
    @Test
    public void jobIsPendingWhileTheAppIsInTheBackground() {
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs what setup posted, so the check sees the settled foreground state with no
        // job pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(jobs.getPendingJob(12));

        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as stopped after 700 ms
        assertNotNull(jobs.getPendingJob(12));

        // Returning to the foreground removes the pending job again.
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(jobs.getPendingJob(12));
    }

    /** Room refuses the main thread: read on another one. */
    private static boolean stored(CommitteeMembersFilterDao dao) {
        try {
            // True while either the row with flag false or the row with flag true still yields
            // entries, matching the two rows inserted above.
            return Executors.newSingleThreadExecutor().submit(() ->
                    !dao.observeByIdAndTemp("a01", false).blockingFirst().isEmpty()
                            || !dao.observeByIdAndTemp("a01", true).blockingFirst().isEmpty()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
