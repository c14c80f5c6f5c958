/*
 * Writes a bandwidth setting, opens the plenary tab, and checks the running sitting's sessions,
 * the chosen stream URL and the speakers list. attachedPlayerView is shared with
 * FullscreenVideoTest to find a PlayerView that actually holds a player anywhere in a view tree.
 */
package app.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.ui.PlayerView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The plenary tab: with the plenary live (stubs/data) it shows the sessions of the running sitting
 * and plays the plenary stream with the highest bandwidth not above the setting; "Redner" shows its speakers.
 */
public class MelmeniaFragmentTest extends AppTest {

    @Test
    public void plenaryTabShowsRunningSittingAndPlaysStreamOfChosenBandwidth() {
        // commit writes synchronously and comes before the activity is built, so the screen reads
        // 2000 when it chooses a stream.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
                .edit().putInt("setting_stream_bandwidth", 2000).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_melmenia);
        waitFor("the plenary screen", () -> shown(main) instanceof MelmeniaFragment);
        MelmeniaFragment fragment = (MelmeniaFragment) shown(main);

        // the sessions of today's sitting (static/appdata/melmenia/v2/conferences.xml)
        waitForText(main, "Haushaltsgesetz 2027, erste Lesung");
        waitForText(main, "TOP 3");
        // The empty-agenda message must be absent once the sessions are shown.
        assertFalse(texts(main).contains(main.getString(R.string.melmenia_agenda_empty)));

        // plenary streams of 300, 1000 and 3000 with a setting of 2000: the 1000 one, attached to the screen
        waitFor("the player", () -> fragment.viewModel.getPlayer() != null && attachedPlayerView(fragment.getView()) != null);
        // The expected URL is the stub server's base URL plus the medium stream's path.
        assertEquals(server.baseUrl() + "video/plenar/medium.m3u8", fragment.viewModel.currentUrl);
        assertNotNull(attachedPlayerView(fragment.getView()));

        // the speakers of the sitting (static/appdata/melmenia/v2/speaker.xml), stored in Room off the main thread
        click(main, main.getString(R.string.melmenia_speakers));
        waitForText(main, "Jonas Keller");
        waitForText(main, "Lea Schubert");
    }

    /** The player view below the view that has a player attached. */
    static PlayerView attachedPlayerView(View view) {
        // A PlayerView without a player does not match but is still searched below, since
        // PlayerView is a ViewGroup.
        if (view instanceof PlayerView && ((PlayerView) view).getPlayer() != null) {
            return (PlayerView) view;
        }
        // Depth-first, children in index order; the first match wins and null means none was
        // found.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PlayerView found = attachedPlayerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
