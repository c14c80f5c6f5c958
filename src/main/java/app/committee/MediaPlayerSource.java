/*
 * Contract for getting a media player stream for a URL and releasing it.
 */
package app.committee;

import de.privirel.android.model.repository.MediaPlayerManager;

import io.reactivex.Observable;

public interface MediaPlayerSource {
    public Observable<MediaPlayerManager> observePlayer(String url, boolean startOnPrepared);

    public void release(String url);

}
