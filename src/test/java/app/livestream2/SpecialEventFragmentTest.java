/*
 * Builds a special-event broadcast by hand, shows its fragment directly on the main activity, and
 * checks the event's name and text and the stream URL the view model chose.
 */
package app.livestream2;

import static org.junit.Assert.assertEquals;

import de.privirel.android.AppTest;
import de.privirel.android.model.api.CommitteeLiveBroadcast;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The special event (committee id "SV", live in stubs/data): its page shows the event's name and text
 * and plays the special-event stream chosen by the bandwidth setting.
 */
public class SpecialEventFragmentTest extends AppTest {

    @Test
    public void specialEventShowsItsTextAndPlaysItsStream() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the name, the text and the committee id "SV" are filled; every other argument is
        // null.
        CommitteeLiveBroadcast broadcast = new CommitteeLiveBroadcast(1, "Sonderveranstaltung",
                "Gedenkstunde im Plenarsaal", null, null, null, "SV", null);
        // The fragment is shown directly rather than reached through any tab.
        main.showFragment(SpecialEventFragment.Factory.newInstance(broadcast));
        waitFor("the special event screen", () -> shown(main) instanceof SpecialEventFragment);
        SpecialEventFragment fragment = (SpecialEventFragment) shown(main);

        waitForText(main, "Sonderveranstaltung");
        waitForText(main, "Gedenkstunde im Plenarsaal");
        // the special-event streams (video/sv.xml) with the default setting of 500: the 300 one
        waitFor("the player", () -> fragment.layout.videoPlayer.getPlayer() != null);
        // No bandwidth setting is written in this test, unlike the plenary test.
        assertEquals(server.baseUrl() + "video/sv/low.m3u8", fragment.viewModel.getCurrentUrl());
    }
}
