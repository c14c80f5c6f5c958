/*
 * Checks that tapping a party chip on the filter screen writes only the draft preference set, and
 * that submit then copies it to the applied set, closes the filter activity and narrows the
 * members list behind it.
 */
package app.members.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;

import java.util.Collections;

import org.junit.Test;

/**
 * A party chip picked on the filter screen is only a draft until "apply"; then the members list
 * shows only that party's members.
 */
public class MembersFilterFragmentTest extends FilterScreenTestBase {

    @Test
    public void appliedPartyFilterLimitsTheMembersList() {
        FragmentActivity filter = openFilterScreen();
        waitForText(filter, "FDP");
        click(filter.getWindow().getDecorView(), "FDP");

        SharedPreferences prefs = prefs(filter);
        // The chip writes the _temp key first; the applied key must still lack the party and the
        // unfiltered list must be unchanged, which shows that nothing is applied before submit.
        waitFor("the draft party filter", () -> prefs.getStringSet("filter_members_parties_temp", Collections.emptySet()).contains("FDP"));
        assertFalse(prefs.getStringSet("filter_members_parties", Collections.emptySet()).contains("FDP"));
        assertTrue(texts(main).contains("Anna Berger"));

        // Submit finishes the filter activity, and the list behind it refreshes later on the
        // looper, so the change is awaited instead of asserted at once.
        filter.findViewById(R.id.submit_button).performClick();
        waitFor("the applied party filter", () -> prefs.getStringSet("filter_members_parties", Collections.emptySet()).contains("FDP"));
        assertTrue(filter.isFinishing());
        // A member of the picked party must remain while members of other parties are gone.
        waitFor("the filtered members list", () -> !texts(main).contains("Anna Berger"));
        assertTrue(texts(main).contains("Max Vogel"));
        assertFalse(texts(main).contains("Jonas Keller"));
    }
}
