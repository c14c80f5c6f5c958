/*
 * Opens one news article on the main screen and follows it through loading, bookmarking and
 * sharing. The article fragment is created directly with its id and pushed into the main screen's
 * container, and its layout and view model are then read straight from the fragment. Bookmarks are
 * saved and removed through the options menu, and each change is awaited on the view model's
 * bookmarked flag; Boolean.FALSE.equals and Boolean.TRUE.equals keep the wait going while that
 * flag is still null.
 */
package app.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The news article: loads blueprint/servlet/content/{id}/asAppV2NewsarticleXml and shows title, text
 * (its HTML rendered, no markup left), date and image; the menu bookmarks the article and removes the
 * bookmark again, and share hands the article's web link on.
 */
public class NewsDetailFragmentTest extends AppTest {

    @Test
    public void showsArticleBookmarksAndShares() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "Neue Regeln für den Bahnverkehr"); // the news tab has loaded, as a reader sees it
        // Article id 1001, committee id no_committee, and false so that the article is not opened
        // in bookmark mode.
        NewsDetailFragment fragment = NewsDetailFragment.newInstance(1001, "no_committee", false);
        main.showFragment(fragment);

        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
        waitForText(main, "in erster Lesung beraten und an den Haushaltsausschuss überwiesen");
        // The body is read only after both snippets have appeared, so it holds the rendered
        // article; the body is passed as the assert message so that a failure shows it.
        String body = fragment.layout.newsText.getText().toString();
        assertFalse(body, body.contains("<") || body.contains("&")); // no tags or entities shown raw
        // The image arrives separately from the text, so it has its own wait.
        waitFor("the article image from the server", () -> fragment.layout.newsImage.getDrawable() != null);
        assertTrue(fragment.layout.newsDate.getText().length() > 0);
        // Saving is only tried once the starting state is known to be false, so the later true can
        // come only from the save.
        waitFor("the bookmark state", () -> Boolean.FALSE.equals(fragment.getViewModel().getBookmarked()));

        shadowOf(main).clickMenuItem(R.id.menu_news_bookmark_save);
        waitFor("the bookmark", () -> Boolean.TRUE.equals(fragment.getViewModel().getBookmarked()));

        shadowOf(main).clickMenuItem(R.id.menu_news_share);
        // getNextStartedActivity pops the chooser that share started; the actual send intent is
        // nested in it under EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the link's ending is checked, so the host part does not affect the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/artikel/1001"));

        // Remove is used on the same fragment after sharing, so the menu must offer it once the
        // article is bookmarked.
        shadowOf(main).clickMenuItem(R.id.menu_news_bookmark_remove);
        waitFor("the bookmark to go", () -> Boolean.FALSE.equals(fragment.getViewModel().getBookmarked()));
    }
}
