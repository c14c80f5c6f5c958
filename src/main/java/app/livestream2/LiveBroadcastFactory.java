/*
 * Dagger factory that supplies the broadcast. Each get() asks the provider for the fragment, reads
 * the broadcast from the fragment's arguments, and passes the result through a null check with the
 * non-null provides message before returning it.
 */
package app.livestream2;

import de.privirel.android.model.api.CommitteeLiveBroadcast;

import g.z.b0;

import javax.inject.Provider;

public final class LiveBroadcastFactory implements dagger.internal.Factory {
    public final Provider<SpecialEventFragment> fragmentProvider;

    public LiveBroadcastFactory(Provider<SpecialEventFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        SpecialEventFragment fragment = fragmentProvider.get();
        CommitteeLiveBroadcast result = LiveBroadcastArgs.Companion.getBroadcast(fragment);

        b0.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
