/*
 * Selects the members tab through the bottom navigation, waits for the served members to appear,
 * then types into the search field and checks that only matching names stay visible.
 */
package app.members.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The members tab lists the members of xml/v2/mdb/index.xml under letter headers; typing a name
 * filters the list.
 */
public class MembersListFragmentTest extends AppTest {

    @Test
    public void membersTabListsMembersAndTypingFilters() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        nav.setSelectedItemId(R.id.tab_mps);
        // shownName gives an empty string until the tab's fragment is attached, so the wait can
        // compare names without a null check.
        waitFor("the members screen", () -> shownName(main).equals("app.members.list.MembersListFragment"));
        waitForText(main, "Anna Berger");
        waitForText(main, "Jonas Keller");

        EditText search = main.findViewById(R.id.search_text);
        // setText fires the field's text watchers as typing would; the filter takes effect on a
        // later looper pass, so the disappearance of a non-matching name is awaited before the
        // positive checks.
        search.setText("Keller");
        waitFor("the name filter", () -> !texts(main).contains("Anna Berger"));
        assertTrue(texts(main).contains("Jonas Keller"));
        assertFalse(texts(main).contains("Lea Schubert"));
    }
}
