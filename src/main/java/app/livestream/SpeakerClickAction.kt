/*
 * A suspend click handler that passes the speaker's member id to the view model's clickHandler; a
 * null id throws.
 */
package app.livestream

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SpeakerClickAction(
    private val viewModel: SpeakerModel
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        viewModel.clickHandler(viewModel.speaker.memberId!!)
    }
}
