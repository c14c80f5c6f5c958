/*
 * Forwards a value click to its owner's onValueClick handler.
 */
package app.settings.bandwidth

import android.view.View
import kotlinx.coroutines.CoroutineScope as u

internal suspend fun valueClick(scope: u, view: View, owner: ValueItem) {
    owner.onValueClick()
}
