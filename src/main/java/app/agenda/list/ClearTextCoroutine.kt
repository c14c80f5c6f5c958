package app.agenda.list

import android.view.View
import kotlin.coroutines.Continuation

/**
 * The clear-button click of a [SearchBarView] (a coroutine click handler for ViewUtils.onClick):
 * empties the bar's text through [ClearEditTextCoroutine].
 */
class ClearTextCoroutine(
    private val owner: SearchBarView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, view: Any?, continuation: Any?): Any? {
        ClearEditTextCoroutine(owner).clear(view as View?)
        return Unit
    }
}
