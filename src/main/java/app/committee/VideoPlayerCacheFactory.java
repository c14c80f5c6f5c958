/*
 * Dagger factory that builds a new VideoPlayerCache on each get() from the provider's current
 * Context, so each call yields a separate cache with its own maps.
 */
package app.committee;

import android.content.Context;

import javax.inject.Provider;

public final class VideoPlayerCacheFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;

    public VideoPlayerCacheFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Object obj = this.contextProvider.get();
        return new VideoPlayerCache((Context) obj);
    }
}
