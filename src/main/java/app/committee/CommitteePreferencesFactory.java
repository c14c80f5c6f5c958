/*
 * Dagger factory that builds a new LiveBroadcastRepository from a VideoStreamRepository and
 * SharedPreferences, each taken from its own provider.
 */
package app.committee;

import android.content.SharedPreferences;

import app.video.repository.VideoStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitteePreferencesFactory implements Factory {
    public final Provider<VideoStreamRepository> apiInteractorProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * Both providers are asked on every call, so each get() returns a fresh repository; any
     * sharing of the inputs depends only on how the providers are scoped.
     */
    @Override
    public Object get() {
        VideoStreamRepository apiInteractor = this.apiInteractorProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();
        return new LiveBroadcastRepository(apiInteractor, preferences);
    }


    public CommitteePreferencesFactory(Provider<VideoStreamRepository> apiInteractorProvider,
                                       Provider<SharedPreferences> preferencesProvider) {
        this.apiInteractorProvider = apiInteractorProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
