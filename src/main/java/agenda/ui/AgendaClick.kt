/*
 * Suspend click handler passing the fragment's agenda to its clickListener; scope and view go
 * unused.
 */
package agenda.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope

class AgendaClick(private val fragment: AgendaModelBase) : suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View)
    {
        fragment.clickListener(fragment.agenda)
    }

}
