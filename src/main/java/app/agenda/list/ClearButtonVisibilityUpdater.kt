package app.agenda.list

import android.text.Editable
import common.util.setVisible

/**
 * Shows the clear button only while the text is not empty.
 */
class ClearButtonVisibilityUpdater(
    private val owner: SearchBarView
) : Function3<Any?, Any?, Any?, Any?> {

    /** As the text watcher's afterTextChanged handler (scope, text, continuation). */
    override fun invoke(scope: Any?, text: Any?, continuation: Any?): Any? {
        update(text as Editable?)
        return Unit
    }
    /**
     * Null and empty text both hide the button; a single space still shows it.
     */
    internal fun update(text: Editable?) {
        owner.clearButton.setVisible(!text.isNullOrEmpty())
    }
}
