/*
 * Factory that builds a new FullscreenVideoViewModel on every get, pulling the video uri and the
 * MediaPlayerSource from its two providers at that moment; nothing is cached, so each call yields
 * a separate view model.
 */
package app.ui.fullscreen;

import app.committee.MediaPlayerSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackFactory implements Factory {

    public final Provider<String> videoUriProvider;
    public final Provider<MediaPlayerSource> repositoryProvider;

    public VideoPlaybackFactory(Provider<String> videoUriProvider, Provider<MediaPlayerSource> repositoryProvider) {
        this.videoUriProvider = videoUriProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new FullscreenVideoViewModel(this.videoUriProvider.get(), this.repositoryProvider.get());
    }
}
