/*
 * Shows a single news article: newInstance packs the id, committee id and bookmark flag into
 * arguments that onCreate reads to initialise the view model, onCreateView builds the layout, and
 * onViewCreated subscribes observers to the view-model streams, adding each subscription to
 * disposables. Bookmark changes and loaded articles invalidate the options menu, whose items
 * onPrepareOptionsMenu sets from view-model state. The fullscreen button sets
 * viewModel.playbackReleased and onResume clears it.
 */
package app.news.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.base.ui.BaseFragment
import app.scroll.onClick
import app.scroll.plusAssign
import app.scroll.share
import app.scroll.showError
import app.ui.fullscreen.FullscreenVideoFragment
import app.viewmodel.ViewModelFactory
import de.privirel.android.R
import de.privirel.android.screens.video.FullscreenVideoActivity
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import g.z.b0
import javax.inject.Inject
import androidx.lifecycle.ViewModelProviders
import androidx.core.os.bundleOf

class NewsDetailFragment : BaseFragment() {
  companion object Factory {

    @JvmStatic @JvmOverloads fun newInstance(id: Int, committeeId: String, bookmark: Boolean = false): NewsDetailFragment {
      val fragment = NewsDetailFragment()
      fragment.arguments = (bundleOf(
          "arg_news_id" to id,
          "committee_id" to committeeId,
          "bookmark" to bookmark))
      return fragment
    }
  }

  @Inject
  lateinit var vmFactory: ViewModelFactory

  lateinit var viewModel: NewsDetailViewModel

  lateinit var layout: NewsArticleView
  /**
   * Medium localized date style; NewsObserver formats the article date with it.
   */
  val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

  override fun onDestroyView() {
    super.onDestroyView()
    layout.newsText.text = null
  }

  override fun onResume() {
    super.onResume()
    // Clears the flag set by the fullscreen button, then passes the video view back to any player
    // the view model holds.
    viewModel.playbackReleased = false
    viewModel.mediaPlayerManager?.setPlayerView(layout.videoPlayer, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Throws if the fragment is added without a parent container.
    layout = NewsArticleView(container!!)
    return layout.createView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // vmFactory must be injected before this line, as reading an unset lateinit throws.
    viewModel = ViewModelProviders.of(this, vmFactory).get(NewsDetailViewModel::class.java)
    val args = requireArguments()
    // A missing bookmark argument reads as false.
    viewModel.init(args.getInt("arg_news_id"), args.getString("committee_id"), args.getBoolean("bookmark", false))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Relies on layout from onCreateView, which runs before this callback.
    disposables += b0.a(viewModel.observeLoading())
        .subscribe(LoadingObserver(layout, this))
    disposables += b0.a(viewModel.observeNews())
        .subscribe(
            NewsObserver(layout, this),
            { throwable -> showError(throwable) })
    disposables += b0.a(viewModel.observeBookmarked())
        .subscribe({ activity?.invalidateOptionsMenu() })
    disposables += b0.a(viewModel.observeMediaPlayers())
        .subscribe(BookmarkObserver(layout, this))
    disposables += b0.a(viewModel.observeFullscreenRequests())
        .subscribe {
          val bundle = FullscreenVideoFragment.createArguments(it)
          val intent =
              b0.a(Intent(activity, FullscreenVideoActivity::class.java), false)
          // no fragment name is passed to the fullscreen activity
          intent.putExtra("fragment_name", null as String?)
          intent.putExtra("fragment_arguments", bundle)
          startActivity(intent)
        }
    layout.videoPlayer.findViewById<View>(R.id.exo_fullscreen_button)
        .onClick {
          viewModel.playbackReleased = true
        }
  }

  override fun onToolbarCreated(actionBar: ActionBar?, toolbar: Toolbar?) {
    configureActionBar(actionBar)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.news_detail, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    val bookmarkSaveMenuItem = menu.findItem(R.id.menu_news_bookmark_save)
    val bookmarkRemoveMenuItem = menu.findItem(R.id.menu_news_bookmark_remove)

    // Bookmark-only mode always offers removal; otherwise both checks compare the nullable value
    // explicitly, so a null bookmarked hides both items.
    if (viewModel.isBookmarkOnly) {
      bookmarkSaveMenuItem.isVisible = false
      bookmarkRemoveMenuItem.isVisible = true
    } else {
      bookmarkSaveMenuItem.isVisible = viewModel.bookmarked == false
      bookmarkRemoveMenuItem.isVisible = viewModel.bookmarked == true
    }

    val shareMenuItems = menu.findItem(R.id.menu_news_share)
    // Share shows only for a non-null, non-empty web link.
    shareMenuItems.isVisible = !viewModel.webLink.isNullOrEmpty()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_news_bookmark_save -> viewModel.toggleBookmark()

      R.id.menu_news_bookmark_remove -> {
        viewModel.toggleBookmark()
        // In bookmark-only mode, removing the bookmark also leaves the screen.
        if (viewModel.isBookmarkOnly) {
          fragmentActivity!!.onBackPressed()
        }
      }

      R.id.menu_news_share -> share(
          this, viewModel.webLink.orEmpty(), viewModel.streamUrl.orEmpty()
      )

      else -> return false
    }
    // Reached only for the three handled items; all others return false above.
    return true
  }
}
