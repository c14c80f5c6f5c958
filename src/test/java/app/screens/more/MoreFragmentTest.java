package app.screens.more;

import static org.junit.Assert.assertTrue;

import app.newslist.BookmarkedNewsFragment;
import app.settings.bandwidth.OtherSettingsFragment;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The More tab: its rows open saved articles, settings, about, data protection and the imprint.
 */
public class MoreFragmentTest extends AppTest {

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = openMoreTab();

        click(main, main.getString(R.string.other_saved_articles));
        waitFor("the saved articles", () -> shown(main) instanceof BookmarkedNewsFragment);
        main.onBackPressed();

        click(main, main.getString(R.string.other_settings));
        waitFor("the settings", () -> shown(main) instanceof OtherSettingsFragment);
        waitForText(main, main.getString(R.string.settings_bandwidth_live));
        main.onBackPressed();

        click(main, main.getString(R.string.other_about));
        waitForText(main, main.getString(R.string.other_about_title));
        assertTrue(shown(main) instanceof InfoFragment);
        main.onBackPressed();

        click(main, main.getString(R.string.other_data_protection));
        waitForText(main, main.getString(R.string.other_data_protection_message));
        assertTrue(shown(main) instanceof InfoFragment);
        main.onBackPressed();

        click(main, main.getString(R.string.other_impressum));
        waitForText(main, main.getString(R.string.other_impressum_title));
        assertTrue(shown(main) instanceof ImpressumFragment);
    }

    /** Starts the main screen and selects the More tab, as the user does. */
    public static MainActivity openMoreTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_more);
        waitForText(main, main.getString(R.string.other_impressum));
        return main;
    }
}
