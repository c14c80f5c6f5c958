package app.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.committee.DefaultNewsRepository;
import app.committee.ViewState;
import app.di.DatabaseModule;
import app.errors.ErrorCodeException;
import app.news.data.CurrentNews;
import app.news.data.NewsInContext;
import app.news.detail.NewsDetailFragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.model.db.PrivirelDatabase;
import de.privirel.android.screens.main.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The news tab: the main screen opens on it, shows the live broadcast in the featured slot and the
 * served news as rows; tapping a news row opens that article.
 */
public class NewsListFragmentTest extends AppTest {

    @Test
    public void showsServedNewsAndOpensTappedArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof NewsListFragment);

        // stubs/data: the plenary "42. Sitzung" is live, then the news of xml/v2/aktuell/index.xml
        waitForText(main, "42. Sitzung");
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
        waitForText(main, "Anhörung zur Digitalisierung der Verwaltung");

        click(main, "Anhörung zur Digitalisierung der Verwaltung");
        waitFor("the article screen", () -> shown(main) instanceof NewsDetailFragment);
        assertEquals(1002, shown(main).requireArguments().getInt("arg_news_id"));
        assertEquals("no_committee", shown(main).requireArguments().getString("committee_id"));
    }

    /** A refresh the server refuses (404) shows the error and leaves the news stored before on screen. */
    @Test
    public void failedRefreshShowsErrorAndKeepsStoredNews() throws Exception {
        String base = System.getProperty("privirel.api.url");
        System.setProperty("privirel.api.url", base + "gone/");
        try {
            PrivirelDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
            Thread store = new Thread(() -> db.liveBroadcastDao().addNoCommitteeNews(Collections.singletonList(new NewsInContext(
                    new CurrentNews(7, "Gespeicherte Nachricht", null, null, null, null, LocalDate.of(2026, 12, 1), null, null,
                            null, false, null), false))));
            store.start();
            store.join();
            db.close();

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            DefaultNewsRepository repository = (DefaultNewsRepository) ((NewsListFragment) shown(main)).viewModel.newsRepository;
            waitFor("the failed refresh", () -> repository.stateSubject.getValue() instanceof ViewState.Error);
            assertEquals(new ErrorCodeException(404), ((ViewState.Error) repository.stateSubject.getValue()).error);
            waitFor("the error's snackbar", () -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            waitForText(main, "Gespeicherte Nachricht");
        } finally {
            System.setProperty("privirel.api.url", base);
        }
    }
}
