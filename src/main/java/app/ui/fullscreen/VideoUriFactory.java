/*
 * Factory that takes the current FullscreenVideoFragment from its provider on each get and reads
 * its "video_uri" argument through VideoArguments, passing the string with a non-null message to
 * b0.a before returning it.
 */
package app.ui.fullscreen;

import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

public final class VideoUriFactory implements Factory {

    public final Provider<FullscreenVideoFragment> fragmentProvider;

    public VideoUriFactory(Provider<FullscreenVideoFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        FullscreenVideoFragment fragment = this.fragmentProvider.get();
        String videoUri = VideoArguments.Companion.provideVideoUri(fragment);
        b0.a((Object) videoUri, "Cannot return null from a non-@Nullable @Provides method");
        return videoUri;
    }
}
