/*
 * Opens committee a01 directly from the main activity, waits for its news page and a headline,
 * then hands the members menu item to the shown fragment and expects the members screen to list
 * two members and a deputy-member role. Unlike the info test, it never opens the committees tab.
 */
package app.committee.detail;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The committee page's members menu lists the committee's members with their roles. */
public class CommitteeMembersFragmentTest extends AppTest {

    @Test
    public void membersMenuListsTheMembers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openCommittee("a01");
        waitFor("the committee page", () -> shownName(main).equals("app.committee.detail2.CommitteeNewsFragment"));
        waitForText(main, "Haushalt 2027 in erster Lesung beraten");

        shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_committee_members));
        waitFor("the members screen", () -> shownName(main).equals("app.committee.detail.CommitteeMembersFragment"));
        waitForText(main, "Lea Schubert");
        waitForText(main, "Max Vogel");
        waitForText(main, "Stellvertretendes Mitglied");
    }
}
