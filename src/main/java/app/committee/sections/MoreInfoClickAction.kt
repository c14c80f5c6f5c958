/*
 * Wraps an info model as a suspend click handler.
 */
package app.committee.sections

import android.view.View
import kotlinx.coroutines.CoroutineScope

class MoreInfoClickAction(
    private val info: MemberInfoModelBase
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Hands the model's own info to its callback, ignoring scope and view.
        info.onMoreClick(info.info)
    }
}
