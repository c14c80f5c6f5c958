/*
 * Turns a click into a suspend callback that sends BroadcastState.THIRD to the channel selector
 * model's onChannelClick; neither the scope nor the clicked view is used.
 */
package app.newslist

import android.view.View
import de.privirel.android.screens.newslist.BroadcastState
import kotlinx.coroutines.CoroutineScope

class ThirdBroadcastStateHandler(
    private val listCallbacks: ChannelSelectorModel
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        listCallbacks.onChannelClick(BroadcastState.THIRD)
    }
}
