package app.settings.bandwidth

import android.view.View
import d.a.u

private suspend fun valueClick(scope: u, view: View, owner: ValueItem) {
    // The owner's onValueClick handles the whole click.
    owner.onValueClick()
}
