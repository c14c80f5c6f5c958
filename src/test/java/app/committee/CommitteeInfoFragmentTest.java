/*
 * Robolectric test that goes from the committees tab to a committee's page and then its info menu,
 * waiting at each step for the expected fragment or text before going on. The committees tab comes
 * first because the later screens read the committees it stores, so dropping that step would leave
 * the info screen without data.
 */
package app.committee;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The committee page's info menu shows the committee's chairs and description (app.committee2). */
public class CommitteeInfoFragmentTest extends AppTest {

    @Test
    public void infoMenuShowsChairsAndDescription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the committees tab stores the committees; their pages and info screens read them
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_committees);
        waitForText(main, "Berät den Bundeshaushalt");
        // Committee "a01" has to exist in the stubbed committee data.
        main.openCommittee("a01");
        waitFor("the committee page", () -> shownName(main).equals("app.committee.detail2.CommitteeNewsFragment"));
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");

        // The menu item is handed straight to the shown fragment rather than clicked in the
        // toolbar.
        shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_committee_info));
        waitFor("the info screen", () -> shownName(main).equals("app.committee2.CommitteeInfoFragment"));
        waitForText(main, "tagt in den Sitzungswochen");
        waitForText(main, "Anna Berger");
        waitForText(main, "Jonas Keller");
    }
}
