/*
 * Wraps a website model as a suspend click handler.
 */
package app.committee.sections

import android.view.View
import kotlinx.coroutines.CoroutineScope

class WebsiteClickAction(
    private val website: WebsiteModel
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Hands the model's own url to its callback, ignoring scope and view.
        website.onWebsiteClick(website.url)
    }
}
