/*
 * Empties the owner's edit text; the clicked view argument is ignored.
 */
package app.agenda.list

import android.view.View

class ClearEditTextCoroutine(private val owner: SearchBarView) {
    fun clear(view: View?) {
        owner.editText.setText("")
    }
}
