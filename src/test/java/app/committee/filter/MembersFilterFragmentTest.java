/*
 * Follows the path committee page, members screen, filter menu, and checks that the filter screen
 * lists the members' party labels.
 */
package app.committee.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The committee members' filter menu opens the filter screen with the members' parties as chips. */
public class MembersFilterFragmentTest extends AppTest {

    @Test
    public void filterScreenOffersTheMembersParties() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openCommittee("a01");
        waitFor("the committee page", () -> shownName(main).equals("app.committee.detail2.CommitteeNewsFragment"));
        shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_committee_members));
        waitFor("the members screen", () -> shownName(main).equals("app.committee.detail.CommitteeMembersFragment"));
        // Waiting for a member row means the filter menu is used only after the list has shown
        // members.
        waitForText(main, "Max Vogel");

        shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_members_list_filter));
        // Robolectric records the started activity instead of launching it, so the test builds the
        // filter activity itself from the recorded intent.
        Intent filter = shadowOf(main).getNextStartedActivity();
        assertNotNull(filter);
        // The filter screen runs inside the generic FragmentActivity, so the activity class alone
        // does not name the screen.
        assertEquals(FragmentActivity.class.getName(), filter.getComponent().getClassName());
        FragmentActivity filterScreen = Robolectric.buildActivity(FragmentActivity.class, filter).setup().get();
        // These texts are looked up on the new activity, not on the main one.
        waitForText(filterScreen, "FDP");
        waitForText(filterScreen, "SPD");
        waitForText(filterScreen, "CDU/CSU");
    }
}
