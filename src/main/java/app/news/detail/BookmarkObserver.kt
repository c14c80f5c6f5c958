/*
 * Consumes optional media players: a present one gets the article's video view, is brought to the
 * foreground and joins the fragment's lifecycle.
 */
package app.news.detail

import app.scroll.Optional
import de.privirel.android.model.repository.MediaPlayerManager
import androidx.lifecycle.LifecycleObserver
import g.z.b0
import io.reactivex.functions.Consumer

class BookmarkObserver(
  private val layout: NewsArticleView,
  private val fragment: NewsDetailFragment
) : Consumer<Optional<Any>> {
  override fun accept(player: Optional<Any>) {
    if (player.data == null) {
      b0.a(layout.videoPlayer, false)
    } else {
      (player.data as MediaPlayerManager).setPlayerView(layout.videoPlayer)
      b0.a(layout.videoPlayer, true)
      (player.data as MediaPlayerManager).goToForeground()
      // The same object is cast to LifecycleObserver, so the player must implement both types or
      // this cast throws.
      fragment.lifecycle.addObserver(player.data as LifecycleObserver)
    }
  }
}
