/*
 * Dagger factory that builds a LiveAgendaPresenter from six injected providers. get() asks every
 * provider for a value once per call and passes the values by position, so each call yields a new
 * presenter. The fields are paired to constructor arguments only by order, whatever their names
 * suggest.
 */
package app.livestream;

import app.committee.AgendasView;
import app.committee.CommitteeSelection;
import app.committee.MembersFilterMarker;
import app.committee.MediaPlayerSource;
import app.committee.Presenter;
import app.committee.SchedulerMarker;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory {

    /**
     * Each provider is stored as given with no null check, so a null provider fails only when
     * get() runs.
     */
    public final Provider<CommitteeSelection> sessionsProvider;

    public final Provider<MembersFilterMarker> timeProvider;

    public final Provider<MediaPlayerSource> speakersProvider;

    public final Provider<Presenter> playerProvider;

    public final Provider<SchedulerMarker> playlistProvider;

    public final Provider<AgendasView> serviceProvider;

    public ViewModelFactory(Provider<CommitteeSelection> provider,
                            Provider<MembersFilterMarker> provider2,
                            Provider<MediaPlayerSource> provider3,
                            Provider<Presenter> provider4,
                            Provider<SchedulerMarker> provider5,
                            Provider<AgendasView> provider6) {
        this.sessionsProvider = provider;
        this.timeProvider = provider2;
        this.speakersProvider = provider3;
        this.playerProvider = provider4;
        this.playlistProvider = provider5;
        this.serviceProvider = provider6;
    }

    /**
     * Static entry point equivalent to the constructor, keeping the same parameter order.
     */
    public static ViewModelFactory create(Provider<CommitteeSelection> provider,
                                          Provider<MembersFilterMarker> provider2,
                                          Provider<MediaPlayerSource> provider3,
                                          Provider<Presenter> provider4,
                                          Provider<SchedulerMarker> provider5,
                                          Provider<AgendasView> provider6) {
        return new ViewModelFactory(provider,
                provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public Object get() {
        // Whether the presenter gets shared or fresh dependencies depends on each provider's
        // scope; this factory caches nothing itself.
        return new LiveAgendaPresenter(this.sessionsProvider.get(),
                this.timeProvider.get(), this.speakersProvider.get(),
                this.playerProvider.get(), this.playlistProvider.get(),
                this.serviceProvider.get());
    }
}
