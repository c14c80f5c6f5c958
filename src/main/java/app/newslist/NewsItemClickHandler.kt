/*
 * Turns a click into a suspend callback that passes the delegate's news back to the delegate's own
 * onItemClick.
 */
package app.newslist

import android.view.View
import kotlinx.coroutines.CoroutineScope

class NewsItemClickHandler(
    private val owner: NewsItemDelegate
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        owner.onItemClick(owner.news)
    }
}
