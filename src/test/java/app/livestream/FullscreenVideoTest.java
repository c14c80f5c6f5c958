/*
 * Starts the plenary player on the main activity, clicks its fullscreen button, and checks the
 * recorded intent for FullscreenVideoActivity with the current stream URL. It then builds that
 * activity from the intent and expects its attached PlayerView to hold the very same player
 * object, so playback is shared, not restarted.
 */
package app.livestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.exoplayer2.ui.PlayerView;

import de.privirel.android.AppTest;
import de.privirel.android.R;
import de.privirel.android.screens.main.MainActivity;
import de.privirel.android.screens.video.FullscreenVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Fullscreen: the plenary player's fullscreen button opens FullscreenVideoActivity with the stream
 * URL, and the fullscreen screen shows the same player (one player per URL).
 */
public class FullscreenVideoTest extends AppTest {

    @Test
    public void fullscreenButtonOpensTheSamePlayerFullscreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getLayout().getBottomNavigation().setSelectedItemId(R.id.tab_melmenia);
        waitFor("the plenary screen", () -> shown(main) instanceof MelmeniaFragment);
        MelmeniaFragment fragment = (MelmeniaFragment) shown(main);
        waitFor("the player", () -> MelmeniaFragmentTest.attachedPlayerView(fragment.getView()) != null);
        PlayerView header = MelmeniaFragmentTest.attachedPlayerView(fragment.getView());
        // Kept so it can be compared by identity after the fullscreen activity is built.
        Object player = header.getPlayer();

        header.findViewById(R.id.exo_fullscreen_button).performClick();
        // A one-element array lets the lambda store the intent, because a lambda may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands each recorded intent out once, so the first non-null result
        // has to be kept here.
        waitFor("the fullscreen intent", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(FullscreenVideoActivity.class.getName(), next[0].getComponent().getClassName());
        // The URL travels in the "fragment_arguments" bundle extra under "video_uri".
        assertEquals(fragment.viewModel.currentUrl, next[0].getBundleExtra("fragment_arguments").getString("video_uri"));

        FullscreenVideoActivity fullscreen = Robolectric.buildActivity(FullscreenVideoActivity.class, next[0]).setup().get();
        waitFor("the fullscreen player", () -> MelmeniaFragmentTest.attachedPlayerView(fullscreen.getWindow().getDecorView()) != null);
        PlayerView big = MelmeniaFragmentTest.attachedPlayerView(fullscreen.getWindow().getDecorView());
        assertNotNull(big);
        // assertSame needs the same instance; an equal but separate player would fail.
        assertSame(player, big.getPlayer());
    }
}
