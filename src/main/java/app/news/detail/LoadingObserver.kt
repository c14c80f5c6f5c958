package app.news.detail

import app.committee.ViewState
import app.scroll.showError
import g.z.b0
import l.a.i0.f_2

class LoadingObserver(
  private val layout: NewsArticleView,
  private val fragment: NewsDetailFragment)
    : f_2<ViewState> {
  override fun c(state: ViewState) {
    // The text is hidden only while loading; errors still show it.
    b0.a(layout.newsText, state != ViewState.Loading)
    if (state is ViewState.Error) {
      fragment.showError(state.error)
    }
  }
}
