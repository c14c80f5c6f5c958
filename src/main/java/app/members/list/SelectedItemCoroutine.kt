/*
 * Wraps a member so invoking it reports that member's id; scope and view are ignored.
 */
package app.members.list

import android.view.View
import app.news.data.MemberSimple
import kotlinx.coroutines.CoroutineScope

class SelectedItemCoroutine(val source: MemberSimple,
                            val onItem: (id: Int) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, view: View?) = onItem(source.id)
}
