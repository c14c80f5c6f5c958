/*
 * View model for the fullscreen video screen, holding the injected "video_uri" string and a
 * MediaPlayerSource, both of which must be non-null at construction. observeManager passes both,
 * with fixed extra arguments, to b0.a and returns the resulting Observable of MediaPlayerManager.
 */
package app.ui.fullscreen;

import app.committee.MediaPlayerSource;
import app.base.interactor.TitleViewModelHolder;

import de.privirel.android.model.repository.MediaPlayerManager;

import g.z.b0;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class FullscreenVideoViewModel extends TitleViewModelHolder {

    public final String videoUri;
    public final MediaPlayerSource mediaPlayerRepository;

    @Inject
    public FullscreenVideoViewModel(@Named("video_uri") String videoUri, MediaPlayerSource mediaPlayerRepository) {
        // A null for either argument makes Kotlin's check throw before any field is set.
        if (videoUri == null) {
            Intrinsics.checkParameterIsNotNull(null, "videoUri");
            throw null;
        }
        if (mediaPlayerRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "mediaPlayerRepository");
            throw null;
        }
        this.videoUri = videoUri;
        this.mediaPlayerRepository = mediaPlayerRepository;
    }

    public final Observable<MediaPlayerManager> observeManager() {
        return b0.a(this.mediaPlayerRepository, this.videoUri, false, 2, null);
    }
}
