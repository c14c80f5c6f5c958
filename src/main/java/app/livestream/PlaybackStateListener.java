/*
 * Intercepts play/pause requests from the player controls, saving the requested state in the
 * fragment's view model before applying it to the player.
 */
package app.livestream;

import com.google.android.exoplayer2.Player;

public final class PlaybackStateListener extends com.google.android.exoplayer2.DefaultControlDispatcher {
    public final MelmeniaFragment observer;

    public PlaybackStateListener(MelmeniaFragment observer) {
        this.observer = observer;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        // The presenter hands this flag to observePlayer for the next player.
        observer.getViewModel().setPlayWhenReady(playWhenReady);
        player.setPlayWhenReady(playWhenReady);
        // Returning true reports the request as dispatched.
        return true;
    }
}
