/*
 * Dependency-free factory for the h.a.b.b fetcher made by provideVersionFetcher; since it holds no
 * state, the holder keeps a single shared instance.
 */
package app.di;

import dagger.internal.Factory;

import g.z.b0;

public final class VersionFetcherProvider implements Factory {

    @Override
    public Object get() {
        h.a.b.b fetcher = AppProvidesModule.companion.provideVersionFetcher();
        b0.a(fetcher, "Cannot return null from a non-@Nullable @Provides method");
        return fetcher;
    }

    public static final class VersionFetcherHolder {
        public static final VersionFetcherProvider INSTANCE = new VersionFetcherProvider();
    }
}
