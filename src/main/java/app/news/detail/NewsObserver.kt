package app.news.detail

import app.news.data.NewsItem
import app.scroll.fromHtml
import de.privirel.android.R
import g.z.b0
import io.reactivex.functions.Consumer

class NewsObserver(
  private val layout: NewsArticleView,
  private val fragment: NewsDetailFragment
) : Consumer<NewsItem> {
  override fun accept(news: NewsItem) {
    if (news.imageUrl.isNullOrEmpty() && news.videoUrl.isNullOrEmpty()) {
      b0.a(layout.headerLayout, false)
    } else {
      b0.a(layout.headerLayout, true)
      // The image is loaded only when an image URL is present.
      news.imageUrl?.let { b0.a(layout.newsImage, it) }
      layout.newsImageCopyright.text =
          fragment.getString(R.string.news_detail_image_copyright, news.imageCopyright)
      b0.a(layout.newsImageCopyright, news.imageCopyright != null)
    }
    layout.newsDate.text = news.date?.format(fragment.dateFormatter)
    b0.a(layout.newsDate, news.date != null)
    layout.newsCategory.text = news.source
    // The flag is true only when both a date and a non-empty source exist; a date with a null
    // source gives false.
    b0.a(layout.dateCategoryDivider, !(news.date == null || news.source.isNullOrEmpty()))
    layout.newsTitle.text = news.title
    layout.newsText.text = news.text?.fromHtml(layout.context)
    fragment.activity?.invalidateOptionsMenu()
  }
}
