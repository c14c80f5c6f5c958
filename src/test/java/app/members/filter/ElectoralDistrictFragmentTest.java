/*
 * Opens the members filter screen, taps the district field, narrows the district picker with a
 * search and picks a district, then checks that the district field is filled, the land goes into a
 * temporary preference and the land field stays free of the district.
 */
package app.members.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import de.privirel.android.screens.base.activity.FragmentActivity;

import org.junit.Test;

/**
 * The district field of the members filter opens the district picker; a search narrows it and the
 * picked district fills the field.
 */
public class ElectoralDistrictFragmentTest extends FilterScreenTestBase {

    @Test
    public void searchedAndPickedDistrictFillsTheFilter() {
        FragmentActivity filter = openFilterScreen();
        // Index 1 is the district field, following the base class's order of land, then district.
        editTexts(shown(filter).getView()).get(1).performClick();
        waitFor("the district picker", () -> shown(filter) instanceof ElectoralDistrictFragment);
        View picker = shown(filter).getView();
        waitFor("the districts", () -> texts(picker).contains("Berlin-Mitte (083)"));
        assertTrue(texts(picker).contains("München-Nord (219)"));

        // A lower-case query still matches the capitalised district, so the search ignores case.
        editTexts(picker).get(0).setText("münchen");
        waitFor("the search", () -> !texts(picker).contains("Berlin-Mitte (083)"));
        assertTrue(texts(picker).contains("München-Nord (219)"));

        click(picker, "München-Nord (219)");
        waitFor("the filter screen again", () -> shown(filter) instanceof MembersFilterFragment);
        waitFor("the district field", () -> editTexts(shown(filter).getView()).get(1).getText().toString().contains("München-Nord"));
        // The picked district's land is written only to the temporary preference key.
        assertEquals("Bayern", prefs(filter).getString("filter_members_electoral_district_land_temp", null));
        assertFalse(editTexts(shown(filter).getView()).get(0).getText().toString().contains("München"));
    }
}
