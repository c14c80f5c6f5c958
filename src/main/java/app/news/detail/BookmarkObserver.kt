package app.news.detail

import app.scroll.Optional
import de.privirel.android.model.repository.MediaPlayerManager
import g.q.j_2
import g.z.b0
import l.a.i0.f_2

class BookmarkObserver(
  private val layout: NewsArticleView,
  private val fragment: NewsDetailFragment
) : f_2<Optional<Any>> {
  override fun c(player: Optional<Any>) {
    // An empty Optional hides the player; otherwise the player is attached before the view is
    // shown.
    if (player.data == null) {
      b0.a(layout.videoPlayer, false)
    } else {
      (player.data as MediaPlayerManager).setPlayerView(layout.videoPlayer)
      b0.a(layout.videoPlayer, true)
      player.data.goToForeground()
      fragment.W.a(player.data as j_2)
    }
  }
}
