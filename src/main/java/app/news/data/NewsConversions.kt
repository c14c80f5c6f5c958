/*
 * Turns one API news entry into the NewsInContext form that NewsStore writes.
 */
@file:JvmName("NewsConversions")

package app.news.data

import de.privirel.android.model.api.News

/**
 * The stored form of a news entry of a list document: the entry with its video stream source and
 * its first political field, flagged as short news and as start teaser as the document says. The
 * article text and web link come only with the article (NewsDetailRepository.loadNewsDetail).
 */
fun News.toNewsInContext(): NewsInContext? {
  val news = CurrentNews(
      id,
      title,
      teaser,
      image,
      imageLarge,
      imageCopyright,
      publishedDate,
      videoStreamInfo?.streamSource,
      null,
      politicalFields?.firstOrNull()?.name,
      shortNews == 1,
      null)
  // Both flags are compared with 1, so any other value gives false.
  return NewsInContext(news, startTeaser == 1)
}
