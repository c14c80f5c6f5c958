/*
 * Wraps a membership model as a suspend click handler.
 */
package app.committee.sections

import android.view.View
import kotlinx.coroutines.CoroutineScope

class GremiumClickAction(
    private val gremium: MemberMembershipModelBase,
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Scope and view are ignored; the model supplies both the callback and the id.
        gremium.onGremiumClick(gremium.gremiumId)
    }
}
