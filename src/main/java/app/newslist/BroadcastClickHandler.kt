/*
 * Turns a click into a suspend callback that passes the selector model's
 * broadcast.redirectLocation to that model's onBroadcastClick.
 */
package app.newslist

import android.view.View
import kotlinx.coroutines.CoroutineScope

class BroadcastClickHandler(
    private val listCallbacks: ChannelSelectorModel
) : suspend (CoroutineScope, View?) -> Unit {

    /**
     * broadcast is read when the click happens, not when the handler is built.
     */
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        listCallbacks.onBroadcastClick(listCallbacks.broadcast.redirectLocation)
    }
}
