/*
 * Feeds the article screen from NewsDetailRepository, the stream bandwidth setting and the media
 * player source. init must come first: observeLoading reads the stream that init builds, and the
 * other observe methods read the newsId and mode it stores. Each observe method writes its latest
 * value into a public field (webLink, bookmarked, streamUrl, mediaPlayerManager), so the fragment
 * can read it without subscribing. streamUrl also decides which player is released when the stream
 * changes or the model is cleared, and which one is kept when full screen takes it over.
 */
package app.news.detail

import app.base.interactor.TitleViewModelHolder
import app.committee.MediaPlayerSource
import app.committee.MembersFilterMarker
import app.committee.NewsDetailRepository
import app.committee.NotificationScheduler
import app.committee.ViewState
import app.news.data.LocalNewsVideoStream
import app.news.data.NewsItem
import app.scroll.Optional
import de.privirel.android.model.repository.MediaPlayerManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * State of the news article screen: the loading state of the detail request, the article (from
 * the news table, or from the bookmarks in bookmark-only mode), whether it is bookmarked, the
 * player of its video (the stream that best fits the bandwidth setting) and the requests to show
 * that video in full screen. [init] takes the fragment's arguments before anything is observed.
 */
class NewsDetailViewModel @Inject constructor(
    private val repository: NewsDetailRepository,
    private val settingsRepository: MembersFilterMarker,
    private val mediaPlayerRepository: MediaPlayerSource
) : TitleViewModelHolder() {

  /**
   * This is a PublishSubject, so a request sent while nobody subscribes is lost, and a later
   * subscriber gets only requests sent after it subscribed.
   */
  private val fullscreenRequests = PublishSubject.create<String>()
  /**
   * Null until init has run; init also uses it to tell whether it has run before.
   */
  private var loading: Observable<ViewState<*>>? = null

  var newsId: Int = 0
    private set
  var isBookmarkOnly: Boolean = false
    private set

  /** null until the bookmark state has been read. */
  var bookmarked: Boolean? = null
    private set
  var webLink: String? = null
    private set
  /** The URL of the stream the player plays. */
  var streamUrl: String? = null
    private set
  var mediaPlayerManager: MediaPlayerManager? = null
    private set

  /**
   * Set when the fullscreen button hands the player over to the fullscreen screen: the current
   * stream is then requested in full screen, and the player is not released with this model.
   */
  var playbackReleased: Boolean = false
    set(value) {
      field = value
      val url = streamUrl
      // Only a true value with a current stream asks for full screen; false, or true with no
      // stream, sends nothing.
      if (value && url != null) {
        fullscreenRequests.onNext(url)
      }
    }

  /** Takes "arg_news_id", "committee_id" and "bookmark"; only the first call counts. */
  fun init(newsId: Int, committeeId: String?, bookmarkOnly: Boolean) {
    if (loading != null) {
      return
    }
    this.newsId = newsId
    this.isBookmarkOnly = bookmarkOnly
    // A bookmarked article is read from its stored copy; every other one is requested again.
    loading = if (bookmarkOnly) {
      // Bookmark mode sends no request, so the loading state is Idle straight away.
      Observable.just<ViewState<*>>(ViewState.Idle.INSTANCE)
    } else {
      // replay(1).autoConnect() starts the request on the first subscription and hands later
      // subscribers the latest state instead of a second request.
      repository.loadNewsDetail(newsId, committeeId).map { it as ViewState<*> }.replay(1).autoConnect()
    }
  }

  /**
   * Throws NullPointerException when init has not run.
   */
  fun observeLoading(): Observable<ViewState<*>> = loading!!

  fun observeNews(): Observable<NewsItem> {
    val news: Observable<NewsItem> = if (isBookmarkOnly) {
      repository.observeBookmark(newsId).map { it as NewsItem }
    } else {
      repository.newsDao.observeNews(newsId).toObservable().map { it as NewsItem }
    }
    // webLink follows the latest item and stays null until the first one arrives.
    return news.doOnNext { webLink = it.webLink }
  }

  /**
   * bookmarked holds the last value this stream delivered.
   */
  fun observeBookmarked(): Observable<Boolean> =
      repository.observeBookmarked(newsId).doOnNext { bookmarked = it }

  /**
   * A new stream list or a new bandwidth setting picks the URL again. distinctUntilChanged stops
   * an unchanged pick from restarting the player, and switchMap drops the previous player stream
   * when the URL does change.
   */
  fun observeMediaPlayers(): Observable<Optional<Any>> =
      Observable.combineLatest(
          repository.newsVideoStreamDao.loadStreams(newsId).toObservable(),
          (settingsRepository as NotificationScheduler).observeStreamBandwidth(),
          BiFunction<List<LocalNewsVideoStream>, Int, String> { streams, bandwidth -> selectStream(streams, bandwidth) })
          .distinctUntilChanged()
          .switchMap { url ->
            val previousUrl = streamUrl
            // The old player is released only when a different URL replaces it. For example, a
            // pick of A and then B releases A, and a pick of A and then "" (no stream) also
            // releases A.
            if (previousUrl != null && previousUrl != url) {
              mediaPlayerRepository.release(previousUrl)
            }
            // An empty pick clears both fields and emits a single Optional that holds no player.
            if (url.isEmpty()) {
              streamUrl = null
              mediaPlayerManager = null
              Observable.just(Optional<Any>(null, null))
            } else {
              streamUrl = url
              mediaPlayerRepository.observePlayer(url, false).map {
                // mediaPlayerManager is set on every emission, so it always names the player
                // delivered last.
                mediaPlayerManager = it
                Optional<Any>(it, null)
              }
            }
          }

  fun observeFullscreenRequests(): Observable<String> = fullscreenRequests

  /** Saves the article as a bookmark, or removes the bookmark it has. */
  fun toggleBookmark() {
    // Runs on the io scheduler and is added to disposables; its outcome is not passed on to the
    // screen.
    disposables.add(repository.toggleBookmark(newsId).subscribeOn(Schedulers.io()).subscribe({ }, { }))
  }

  override fun onCleared() {
    super.onCleared()
    val url = streamUrl
    // streamUrl is the last URL picked, and it is null after an empty pick, in which case nothing
    // is released.
    if (url != null && !playbackReleased) {
      mediaPlayerRepository.release(url)
    }
  }

  /**
   * The stream with the highest bandwidth that does not exceed the setting, else the first one;
   * "" when the article has no stream.
   */
  private fun selectStream(streams: List<LocalNewsVideoStream>, maxBandwidth: Int): String {
    // Streams of 500, 1000 and 2000 with a setting of 1200 give the 1000 stream. With a setting of
    // 300 none fits, and the first stream that has a URL is used. A stream without a URL is never
    // picked.
    val fitting = streams.filter { it.sourceUrl != null && it.bandwidth <= maxBandwidth }
        .maxByOrNull { it.bandwidth }
    // An empty list, or one in which no stream has a URL, gives "".
    return fitting?.sourceUrl ?: streams.firstOrNull { it.sourceUrl != null }?.sourceUrl ?: ""
  }
}
