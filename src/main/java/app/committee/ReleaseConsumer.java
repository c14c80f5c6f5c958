/*
 * Shared Consumer that releases each MediaPlayerManager it receives; VideoPlayerCache.release
 * subscribes it to a removed player subject.
 */
package app.committee;

import de.privirel.android.model.repository.MediaPlayerManager;

public final class ReleaseConsumer<T> implements io.reactivex.functions.Consumer {
    public static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    @Override
    public void accept(Object obj) {
        ((MediaPlayerManager) obj).release();
    }
}
