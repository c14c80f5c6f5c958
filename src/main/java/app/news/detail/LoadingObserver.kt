/*
 * Receives view states, passes the article text view to b0.a with whether the state is anything
 * but Loading, and reports error states through the fragment.
 */
package app.news.detail

import app.committee.ViewState
import app.scroll.showError
import g.z.b0
import io.reactivex.functions.Consumer

class LoadingObserver(
  private val layout: NewsArticleView,
  private val fragment: NewsDetailFragment)
    : Consumer<ViewState<*>> {
  override fun accept(state: ViewState<*>) {
    b0.a(layout.newsText, state != ViewState.Loading.INSTANCE)
    if (state is ViewState.Error) {
      fragment.showError(state.error)
    }
  }
}
