package app.livestream;

import app.scroll.Optional;
import de.privirel.android.model.repository.MediaPlayerManager;

public final class MediaPlayerMapper<T, R> implements l.a.i0.n_2<T, R> {
    public final LiveAgendaPresenter.PlayerUpdater owner;
    public final Boolean audioOnly;

    public MediaPlayerMapper(LiveAgendaPresenter.PlayerUpdater playerUpdater, Boolean bool) {
        this.owner = playerUpdater;
        this.audioOnly = bool;
    }

    @Override
    public R apply(T obj) {
        MediaPlayerManager mediaPlayerManager = (MediaPlayerManager) obj;
        // Unboxing: a null audioOnly throws NullPointerException here.
        boolean audioOnlyValue = this.audioOnly;
        LiveAgendaPresenter.PlayerConfig playerConfig = new LiveAgendaPresenter.PlayerConfig(mediaPlayerManager, audioOnlyValue);
        // The config is stored on the presenter before it is emitted, so the stored player always
        // matches what downstream receives.
        this.owner.this$0.setPlayer(playerConfig);
        return (R) Optional.Companion.of(playerConfig);
    }
}
