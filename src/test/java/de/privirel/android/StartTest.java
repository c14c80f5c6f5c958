package de.privirel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.newslist.NewsListFragment;
import app.screens.committee.CommitteesFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.screens.main.MainActivity;
import de.privirel.android.screens.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: the launcher checks the version against the stand-in server and opens the main screen on
 * the news tab; the live dots follow the live status; a tab switch shows that tab's screen and back
 * returns to the news tab.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensNewsTabAndTabsSwitchScreens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor("the launcher to open the main screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        assertEquals(R.id.tab_news, nav.getSelectedItemId());
        assertTrue(shown(main) instanceof NewsListFragment);
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");
        // stubs/data has the plenary, committee a01 and the special event live
        waitFor("the live dots", () -> main.getLayout().melmeniaLiveBadge.getVisibility() == View.VISIBLE
                && main.getLayout().committeesLiveBadge.getVisibility() == View.VISIBLE
                && main.getLayout().newsLiveBadge.getVisibility() == View.VISIBLE);

        nav.setSelectedItemId(R.id.tab_committees);
        waitFor("the committees screen", () -> shown(main) instanceof CommitteesFragment);

        main.onBackPressed();
        waitFor("the news screen again", () -> shown(main) instanceof NewsListFragment);
        assertEquals(R.id.tab_news, nav.getSelectedItemId());
    }
}
