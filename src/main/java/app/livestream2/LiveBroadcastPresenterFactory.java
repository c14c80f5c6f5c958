/*
 * Dagger factory for LiveBroadcastPresenter. Every get() builds a new presenter from the current
 * values of its four providers, so each call also triggers the constructor's live-status refresh.
 * A null from any provider makes the constructor throw instead of returning.
 */
package app.livestream2;

import app.committee.CommitteeSelection;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterMarker;

import de.privirel.android.model.api.CommitteeLiveBroadcast;

import javax.inject.Provider;

public final class LiveBroadcastPresenterFactory implements dagger.internal.Factory {

    /**
     * Held as providers rather than values so each dependency is resolved again at every get().
     */
    public final Provider<CommitteeLiveBroadcast> broadcastProvider;
    public final Provider<MediaPlayerSource> mediaPlayerRepositoryProvider;
    public final Provider<CommitteeSelection> liveBroadcastsRepositoryProvider;
    public final Provider<MembersFilterMarker> settingsRepositoryProvider;

    public LiveBroadcastPresenterFactory(Provider<CommitteeLiveBroadcast> broadcastProvider, Provider<MediaPlayerSource> mediaPlayerRepositoryProvider, Provider<CommitteeSelection> liveBroadcastsRepositoryProvider, Provider<MembersFilterMarker> settingsRepositoryProvider) {
        this.broadcastProvider = broadcastProvider;
        this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
        this.liveBroadcastsRepositoryProvider = liveBroadcastsRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public Object get() {

        // Providers are read in constructor-argument order on each call; this factory keeps no
        // instance between calls.
        Object presenter = new LiveBroadcastPresenter(
                this.broadcastProvider.get(),
                this.mediaPlayerRepositoryProvider.get(),
                this.liveBroadcastsRepositoryProvider.get(),
                this.settingsRepositoryProvider.get()
        );

        return presenter;

    }
}
