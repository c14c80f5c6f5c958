/*
 * Checks that the main screen starts on the news tab, shows the live session and the served news
 * rows, and that tapping a row replaces the list with an article fragment. The fragment's
 * arguments must carry the row's id and the committee id no_committee, the same values the detail
 * test passes by hand.
 */
package app.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.news.detail.NewsDetailFragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The news tab: the main screen opens on it, shows the live broadcast in the featured slot and the
 * served news as rows; tapping a news row opens that article (one with a video and no image).
 */
public class NewsListFragmentTest extends AppTest {

    @Test
    public void showsServedNewsAndOpensTappedArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No wait is needed: the news fragment is already in the container when setup returns,
        // before any data has loaded.
        assertTrue(shown(main) instanceof NewsListFragment);

        // stubs/data: the plenary "42. Sitzung" is live, then the news of xml/v2/aktuell/index.xml
        waitForText(main, "42. Sitzung");
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
        waitForText(main, "Anhörung zur Digitalisierung der Verwaltung");
        waitForText(main, main.getString(R.string.news_short_news)); // the news marked kurzmeldung, in their block

        click(main, "Anhörung zur Digitalisierung der Verwaltung");
        waitFor("the article screen", () -> shown(main) instanceof NewsDetailFragment);
        // The keys arg_news_id and committee_id are read straight from the arguments bundle, so
        // renaming them in the fragment breaks this test.
        assertEquals(1002, shown(main).requireArguments().getInt("arg_news_id"));
        assertEquals("no_committee", shown(main).requireArguments().getString("committee_id"));
        waitForText(main, "Sachverständige äußerten sich"); // the article has a video and no image
    }
}
