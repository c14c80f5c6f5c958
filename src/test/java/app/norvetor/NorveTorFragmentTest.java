/*
 * Goes from the members filter to the land picker and back. On each screen the first text field is
 * used: on the filter it is the land field, whose click replaces the filter with NorveTorFragment,
 * and on the picker it is the search field. Picking a land returns to MembersFilterFragment, fills
 * the field and writes only the draft land key.
 */
package app.norvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.members.filter.FilterScreenTestBase;
import app.members.filter.MembersFilterFragment;

import de.privirel.android.screens.base.activity.FragmentActivity;

import org.junit.Test;

/**
 * The land field of the members filter opens the land picker (the members' lands from Room); a
 * search narrows it and the picked land fills the field.
 */
public class NorveTorFragmentTest extends FilterScreenTestBase {

    @Test
    public void searchedAndPickedLandFillsTheFilter() {
        FragmentActivity filter = openFilterScreen();
        editTexts(shown(filter).getView()).get(0).performClick();
        waitFor("the land picker", () -> shown(filter) instanceof NorveTorFragment);
        // The picker's root is kept, so later lookups stay inside the picker and never match views
        // of the filter screen.
        View picker = shown(filter).getView();
        waitFor("the lands", () -> texts(picker).contains("Sachsen"));
        assertTrue(texts(picker).contains("Bayern"));

        // Typing a prefix must drop lands that don't match it and keep those that do.
        editTexts(picker).get(0).setText("Ba");
        waitFor("the search", () -> !texts(picker).contains("Sachsen"));
        assertTrue(texts(picker).contains("Bayern"));

        click(picker, "Bayern");
        waitFor("the filter screen again", () -> shown(filter) instanceof MembersFilterFragment);
        waitFor("the land field", () -> "Bayern".equals(editTexts(shown(filter).getView()).get(0).getText().toString()));
        // Only the temp key is checked, since the filter is never submitted here.
        assertEquals("Bayern", prefs(filter).getString("filter_members_land_temp", null));
    }
}
