/*
 * Flips a checked setting row. It clears the view model's value with null when the row is checked
 * and restores it otherwise.
 */
package app.settings.bandwidth

import android.view.View
import android.widget.CheckedTextView
import app.scroll.Optional
import kotlinx.coroutines.CoroutineScope as u

internal suspend fun checkedToggle(scope: u, view: View, checkedView: CheckedTextView, holder: OtherSettingsFragment.Listener, presenter: Optional<*>) {
    if (checkedView.isChecked) {
        OtherSettingsFragment.getViewModel(holder.fragment).updateValue(null)
    } else {
        OtherSettingsFragment.getViewModel(holder.fragment).restoreValue()
    }
    // Toggling comes last, so the isChecked test above sees the state from before the click.
    checkedView.toggle()
}
