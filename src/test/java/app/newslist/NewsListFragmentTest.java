package app.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.news.detail.NewsDetailFragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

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

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the clickable view holding the visible text. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing clickable shows '" + text + "'");
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
