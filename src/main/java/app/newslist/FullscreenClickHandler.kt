/*
 * Turns a click into a suspend callback that calls the video player model's onFullscreenClick; the
 * scope and the clicked view go unused.
 */
package app.newslist

import android.view.View
import kotlinx.coroutines.CoroutineScope

class FullscreenClickHandler(
    private val fullscreenCallbacks: VideoPlayerModel
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        fullscreenCallbacks.onFullscreenClick()
    }
}
