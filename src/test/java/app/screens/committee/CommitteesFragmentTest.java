/*
 * Opens the committees tab and checks the grouping through the order of the visible texts. texts
 * walks the view tree in child order, which for the list is row order, so a committee belongs to a
 * group when its name comes after that group's title and before the next title.
 */
package app.screens.committee;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import java.util.List;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The committees tab lists xml/v2/ausschuesse/index.xml grouped into live, common and
 * investigation committees.
 */
public class CommitteesFragmentTest extends AppTest {

    @Test
    public void committeesTabListsCommitteesInGroups() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        nav.setSelectedItemId(R.id.tab_committees);
        waitFor("the committees screen", () -> shownName(main).equals("app.screens.committee.CommitteesFragment"));
        // The first common committee and the investigation committee are both awaited before the
        // order is read.
        waitForText(main, "Digitales");
        waitForText(main, "1. UA");

        // One snapshot serves all the checks; it needs every row laid out at once, which AppTest's
        // tall screen qualifier gives.
        List<String> texts = texts(main);
        String live = main.getString(R.string.committees_live);
        String common = main.getString(R.string.committees_common);
        String investigation = main.getString(R.string.committees_investigation);
        // the live committee a01 sits under the live title, a02/a03 under common, ua1 under investigation
        assertTrue(texts.toString(), texts.indexOf(live) < texts.indexOf("Haushalt"));
        assertTrue(texts.toString(), texts.indexOf("Haushalt") < texts.indexOf(common));
        assertTrue(texts.toString(), texts.indexOf(common) < texts.indexOf("Digitales"));
        // The last common committee must come before the investigation title, which closes the
        // common group.
        assertTrue(texts.toString(), texts.indexOf("Verkehr") < texts.indexOf(investigation));
        assertTrue(texts.toString(), texts.indexOf(investigation) < texts.indexOf("1. UA"));
    }
}
