/*
 * Combines a chairman card and its model into a suspend click handler.
 */
package app.committee2

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ChairmanClickAction(
    private val card: CommitteeChairmanHolder, private val actions: CommitteeChairmanModel
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // The member id comes from the model and the photo from the card; scope and view go
        // unused.
        actions.onChairmanClick(actions.chairman.memberId, card.photo)
    }
}
