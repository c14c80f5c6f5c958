/*
 * Bookmarks article 1003 from its own screen, backs out, and finds it again through the More tab's
 * saved-articles row. The flow crosses three fragments in the main screen's container, and each is
 * awaited through shown before it is used. Opening the saved entry must set the bookmark argument
 * to true, and the article text must still appear.
 */
package app.newslist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.news.detail.NewsDetailFragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Bookmarked news: an article bookmarked on its screen is listed under the More tab's saved
 * articles, and tapping it opens the article in bookmark mode from the stored copy.
 */
public class BookmarkedNewsFragmentTest extends AppTest {

    @Test
    public void listsBookmarkedArticleAndOpensIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "Neue Regeln für den Bahnverkehr"); // the news tab has loaded, as a reader sees it
        // Opened with the bookmark flag false, like an article reached from the news list.
        NewsDetailFragment article = NewsDetailFragment.newInstance(1003, "no_committee", false);
        main.showFragment(article);
        waitForText(main, "Der Verkehrsausschuss hat Änderungen am Eisenbahngesetz empfohlen.");
        waitFor("the bookmark state", () -> Boolean.FALSE.equals(article.getViewModel().getBookmarked()));
        shadowOf(main).clickMenuItem(R.id.menu_news_bookmark_save);
        waitFor("the bookmark", () -> Boolean.TRUE.equals(article.getViewModel().getBookmarked()));
        // Pops the article screen off the main screen before the tab switch.
        main.onBackPressed();

        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_more);
        // The row label comes from resources, so the test follows the app's language.
        String savedArticles = main.getString(R.string.other_saved_articles);
        waitForText(main, savedArticles);
        click(main, savedArticles);
        // The list is checked by fragment type first, so the title awaited next is known to come
        // from the saved list and not from the news tab.
        waitFor("the saved articles", () -> shown(main) instanceof BookmarkedNewsFragment);
        waitForText(main, "Neue Regeln für den Bahnverkehr");

        click(main, "Neue Regeln für den Bahnverkehr");
        waitFor("the article screen", () -> shown(main) instanceof NewsDetailFragment);
        // The bookmark argument is true here, unlike the false used when the article was first
        // opened.
        assertTrue(shown(main).requireArguments().getBoolean("bookmark"));
        waitForText(main, "Der Verkehrsausschuss hat Änderungen am Eisenbahngesetz empfohlen.");
    }
}
