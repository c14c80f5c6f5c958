package app.agenda.list

import android.text.Editable
import common.util.setVisible

/**
 * Shows the clear icon only while the text is not empty.
 */
class ClearIconVisibilityUpdater(
    private val owner: SearchLayout
) {
    /**
     * Null and empty text both hide the icon; whitespace alone still shows it.
     */
    fun update(text: Editable?) {
        owner.clearTextIcon.setVisible(!text.isNullOrEmpty())
    }
}
