package app.livestream

class ArticleClickAction(
    private val viewModel: SessionModelBase
) {
    fun run() {
        // The !! throws NullPointerException when the session has no articleId.
        viewModel.onArticleClick(viewModel.session.articleId!!)
    }
}
