/*
 * Runs the news tab against an API base the server lacks. A news row is written to the database
 * before the main screen starts; the test then waits for the repository's state subject to become
 * an error with code 404, for the general error snackbar, and for the stored row to stay on
 * screen.
 */
package app.newslist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.committee.DefaultNewsRepository;
import app.committee.ViewState;
import app.di.DatabaseModule;
import app.errors.ErrorCodeException;
import app.news.data.CurrentNews;
import app.news.data.NewsInContext;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.model.db.PrivirelDatabase;
import de.privirel.android.screens.main.MainActivity;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/** The news tab against a server that refuses the news (404). */
public class NewsRefreshRefusedTest extends AppTest {

    /** The API base points at a path the server doesn't have, before the process starts. */
    @BeforeClass
    public static void refuseTheApi() {
        // JUnit runs the superclass's BeforeClass methods first, so this overwrites the working
        // URL that AppTest just set.
        System.setProperty("privirel.api.url", server.baseUrl() + "gone/");
    }

    /** The refused refresh shows the error and leaves the news stored before on screen. */
    @Test
    public void failedRefreshShowsErrorAndKeepsStoredNews() throws Exception {
        PrivirelDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        // The row is written on a separate thread that is joined before going on, so the write has
        // finished before the main screen reads the database.
        Thread store = new Thread(() -> db.liveBroadcastDao().addNoCommitteeNews(Collections.singletonList(new NewsInContext(
                new CurrentNews(7, "Gespeicherte Nachricht", null, null, null, null, LocalDate.of(2026, 12, 1), null, null,
                        null, false, null), false))));
        store.start();
        store.join();
        // The test's own database instance is closed before the main screen is started.
        db.close();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The repository is reached through the shown news fragment's view model, and the cast
        // needs it to be a DefaultNewsRepository.
        DefaultNewsRepository repository = (DefaultNewsRepository) ((NewsListFragment) shown(main)).viewModel.newsRepository;
        waitFor("the failed refresh", () -> repository.stateSubject.getValue() instanceof ViewState.Error);
        // The comparison with a new ErrorCodeException(404) passes only if that class compares by
        // code rather than by identity.
        assertEquals(new ErrorCodeException(404), ((ViewState.Error) repository.stateSubject.getValue()).error);
        // The snackbar's text view exists only while the snackbar is shown, so its presence is
        // awaited before its text is read.
        waitFor("the error's snackbar", () -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(main.getString(R.string.general_error),
                ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The server serves no news, so this text can only come from the row stored above.
        waitForText(main, "Gespeicherte Nachricht");
    }
}
