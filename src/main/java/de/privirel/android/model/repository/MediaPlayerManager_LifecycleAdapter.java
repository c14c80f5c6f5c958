/*
 * Lifecycle adapter that maps events of the observed owner onto MediaPlayerManager: pausing sends
 * the player to the background and resuming brings it back to the foreground. Other events and the
 * catch-all ON_ANY pass do nothing.
 */
package de.privirel.android.model.repository;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for {@link MediaPlayerManager}.
 */
public class MediaPlayerManager_LifecycleAdapter implements GeneratedAdapter {
    public final MediaPlayerManager mediaPlayerManager;

    public MediaPlayerManager_LifecycleAdapter(MediaPlayerManager mediaPlayerManager) {
        this.mediaPlayerManager = mediaPlayerManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here is bound to ON_ANY, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger, approveCall lets each method run at most once per event even when
            // several adapters for the same object are called; without a logger the call always
            // runs.
            if (!hasLogger || logger.approveCall("goToBackground", 1)) {
                mediaPlayerManager.goToBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("goToForeground", 1)) {
                mediaPlayerManager.goToForeground();
            }
            return;
        }
    }
}
