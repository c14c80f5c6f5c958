package app.committee;

import de.privirel.android.model.repository.MediaPlayerManager;

/**
 * Releases each MediaPlayerManager it receives; any other type fails the cast.
 */
public final class ReleaseConsumer<T> implements l.a.i0.f_2 {
    public static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    @Override
    public void c(Object obj) {
        ((MediaPlayerManager) obj).release();
    }
}
