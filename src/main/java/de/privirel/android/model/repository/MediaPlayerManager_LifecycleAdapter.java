package de.privirel.android.model.repository;

import g.q.e_2;
import g.q.g_2;
import g.q.k_2;
import g.q.o_2;

/**
 * Adapter for {@link MediaPlayerManager}.
 */
public class MediaPlayerManager_LifecycleAdapter implements e_2 {
    public final MediaPlayerManager mediaPlayerManager;

    public MediaPlayerManager_LifecycleAdapter(MediaPlayerManager mediaPlayerManager) {
        this.mediaPlayerManager = mediaPlayerManager;
    }

    @Override
    public void a(k_2 owner, g_2.a event, boolean onAny, o_2 logger) {
        boolean hasLogger = logger != null;
        // Calls meant for any-event observers are ignored; only pause and resume reach the
        // manager.
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_PAUSE) {
            // With a logger, the call runs only when logger.a accepts the method name; without one
            // it always runs.
            if (!hasLogger || logger.a("goToBackground", 1)) {
                mediaPlayerManager.goToBackground();
            }
            return;
        }
        if (event == g_2.a.ON_RESUME) {
            if (!hasLogger || logger.a("goToForeground", 1)) {
                mediaPlayerManager.goToForeground();
            }
            return;
        }
    }
}
