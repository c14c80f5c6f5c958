/*
 * Wraps each incoming MediaPlayerManager, with the audio-only setting, into an
 * AVMediaPlayerManager, registers it on the presenter and emits it wrapped in an Optional.
 */
package app.livestream;

import app.scroll.Optional;
import de.privirel.android.model.repository.MediaPlayerManager;

public final class MediaPlayerMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final LiveAgendaPresenter owner;
    public final Boolean audioOnly;

    public MediaPlayerMapper(LiveAgendaPresenter playerUpdater, Boolean bool) {
        this.owner = playerUpdater;
        this.audioOnly = bool;
    }

    @Override
    public R apply(T obj) {
        MediaPlayerManager mediaPlayerManager = (MediaPlayerManager) obj;
        // Unboxing throws NullPointerException if the audio-only flag was constructed as null.
        boolean audioOnlyValue = this.audioOnly;
        LiveAgendaPresenter.AVMediaPlayerManager playerConfig = new LiveAgendaPresenter.AVMediaPlayerManager(mediaPlayerManager, audioOnlyValue);
        this.owner.setPlayer(playerConfig);
        return (R) Optional.Companion.of(playerConfig);
    }
}
