/*
 * Tests the data-protection row of the More tab and provides openMoreTab, which the imprint, about
 * and settings tests import statically to reach the tab the same way.
 */
package app.screens.more;

import static org.junit.Assert.assertTrue;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The More tab: its data-protection row opens the text in InfoFragment (the tests of saved articles,
 * settings, about and the imprint open the other rows).
 */
public class MoreFragmentTest extends AppTest {

    @Test
    public void dataProtectionRowOpensItsText() {
        MainActivity main = openMoreTab();
        click(main, main.getString(R.string.other_data_protection));
        waitForText(main, main.getString(R.string.other_data_protection_message));
        // Checked after the text has appeared, when the fragment has already replaced the More
        // list in the container.
        assertTrue(shown(main) instanceof InfoFragment);
    }

    /** Starts the main screen and selects the More tab, as the user does. */
    public static MainActivity openMoreTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_more);
        // The imprint row is awaited as the sign that the tab's list is laid out, since every
        // caller clicks one of its rows next.
        waitForText(main, main.getString(R.string.other_impressum));
        return main;
    }
}
