/*
 * Dagger factory that builds a new CommitteeDetailPresenter on each get call, pulling one value
 * from each of its six providers.
 */
package app.committee.detail2;

import app.committee.AgendasView;
import app.committee.CommitteeSelection;
import app.committee.CommitteesRepository;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterMarker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitteeDetailPresenter_Factory implements Factory<CommitteeDetailPresenter> {
    public final Provider<String> committeeIdProvider;
    public final Provider<CommitteeSelection> liveBroadcastsRepositoryProvider;
    public final Provider<MediaPlayerSource> mediaPlayerRepositoryProvider;
    public final Provider<AgendasView> newsRepositoryProvider;
    public final Provider<MembersFilterMarker> settingsRepositoryProvider;
    public final Provider<CommitteesRepository> committeesRepositoryProvider;

    /**
     * The providers arrive in the presenter constructor's order: committee id, committees, news,
     * live broadcasts, settings, then media player.
     */
    public CommitteeDetailPresenter_Factory(Provider<String> provider, Provider<CommitteesRepository> provider2, Provider<AgendasView> provider3, Provider<CommitteeSelection> provider4, Provider<MembersFilterMarker> provider5, Provider<MediaPlayerSource> provider6) {
        this.committeeIdProvider = provider;
        this.committeesRepositoryProvider = provider2;
        this.newsRepositoryProvider = provider3;
        this.liveBroadcastsRepositoryProvider = provider4;
        this.settingsRepositoryProvider = provider5;
        this.mediaPlayerRepositoryProvider = provider6;
    }

    @Override
    public CommitteeDetailPresenter get() {
        // A fresh presenter is built on every call, and each one triggers its own live-status
        // refresh in its constructor. A null from any provider makes the presenter constructor
        // throw.
        return new CommitteeDetailPresenter(this.committeeIdProvider.get(), this.committeesRepositoryProvider.get(), this.newsRepositoryProvider.get(), this.liveBroadcastsRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.mediaPlayerRepositoryProvider.get());
    }
}
