/*
 * Suspend click handler passing the committee id to onCommitteeClick; scope and the nullable view
 * go unused.
 */
package app.screens.committee

import android.view.View
import kotlinx.coroutines.CoroutineScope

class CommitteeClick(private val fragment: CommitteeItem) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?)
    {
        fragment.onCommitteeClick(fragment.committee.id)
    }

}
