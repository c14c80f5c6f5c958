/*
 * A suspend click handler that sends the session's article id to the view model's onClick; a null
 * id throws.
 */
package app.livestream

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ArticleClickAction(
    private val viewModel: SessionModelBase
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        viewModel.onClick(viewModel.session.articleId!!)
    }
}
