/*
 * Turns a click into a suspend callback that reads news from the item model when tapped and passes
 * it to that model's onItemClick.
 */
package app.newslist

import android.view.View
import kotlinx.coroutines.CoroutineScope

class NewsListItemTapHandler(
    private val itemCallbacks: NewsItemModel
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        itemCallbacks.onItemClick(itemCallbacks.news)
    }
}
