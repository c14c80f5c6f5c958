/*
 * Turns a click into a suspend callback that hands the NewsItem fixed at construction to
 * onItemClick on the adapter reached through the view holder.
 */
package app.newslist

import android.view.View
import app.news.data.NewsItem
import kotlinx.coroutines.CoroutineScope

class NewsActionClickHandler(
    private val actionCallbacks: NewsListAdapter.NewsListViewHolder,
    private val news: NewsItem
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        actionCallbacks.adapter.onItemClick(news)
    }
}
