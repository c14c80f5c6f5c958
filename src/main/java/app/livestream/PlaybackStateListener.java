package app.livestream;

import h.d.a.a.l0;

public final class PlaybackStateListener extends h.d.a.a.s {
    public final PlenarFragment.MediaPlayerObserver observer;

    public PlaybackStateListener(PlenarFragment.MediaPlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public boolean a(l0 player, boolean playWhenReady) {
        observer.fragment.getViewModel().setPlayWhenReady(playWhenReady);
        player.a(playWhenReady);
        return true;
    }
}
