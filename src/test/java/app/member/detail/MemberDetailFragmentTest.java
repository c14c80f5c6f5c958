/*
 * Opens the members tab, taps a member, and checks the detail screen's name, party, function and
 * memberships, then follows the biography's read-more link and expects the full text on a second
 * detail fragment.
 */
package app.member.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Tapping a member in the members tab opens the member detail, loaded from
 * xml/v2/mdb/biografien/{id}.xml: name, party, function, biography teaser, memberships; "read
 * more" on the biography opens the full text.
 */
public class MemberDetailFragmentTest extends AppTest {

    @Test
    public void tappingMemberShowsDetailAndBiography() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.getLayout().getBottomNavigation();
        nav.setSelectedItemId(R.id.tab_mps);
        waitForText(main, "Anna Berger");

        click(main, "Anna Berger");
        waitFor("the member detail", () -> shownName(main).equals("app.member.detail.MemberDetailFragment"));
        waitForText(main, "Haushälterin");
        waitForText(main, "SPD");
        waitForText(main, "seit 2021 Mitglied");
        // The detail is a RecyclerView, so rows far down exist only once scrolled to.
        RecyclerView list = shown(main).getView().findViewById(R.id.list);
        // Scrolling to the last position makes the list bind the memberships row near the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForText(main, "Ausschuss für Digitales");

        // Back to the top, where the biography teaser and its link are bound.
        list.scrollToPosition(0);
        waitForText(main, "Weiterlesen");
        String bio = "Anna Berger, geboren in Berlin, ist Haushälterin und seit 2021 Mitglied des Parlaments.";
        // Searching for the link only under the biography text's parent picks the right one of the
        // two read-more links.
        click((View) textView(main, bio).getParent(), "Weiterlesen"); // the biography's, not the activities'
        waitFor("the biography page", () -> shownName(main).equals("app.member.detail.MemberDetailFragment2"));
        waitForText(main, bio);
    }
}
