package app.newslist;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.TagBoundEpoxyModel;
import app.news.data.NewsItem;
import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * News Item Model
 * ================
 *
 * A base model for displaying a news item in a list.
 */
public class NewsItemModel extends TagBoundEpoxyModel<NewsItemHolder> {
  public NewsItem news;

  public Function1<? super NewsItem, Unit> onItemClick;

  /**
   * Bind the view.
   */
  @Override
  public void bind(NewsItemHolder view) {
    String imageUrl = news.getImage();
    // With no image URL the image view is cleared.
    if (imageUrl != null) {
      ImageView image = view.image;
      g.z.b0.a(image, imageUrl, false, null, 6);
    } else {
      view.image.setImageDrawable(null);
    }
    TextView titleText = view.subtitleText;
    titleText.setText(news.getTitle());

    TextView categoryText = view.getCategoryText();
    CharSequence category = news.getCategory();
    // A null category and an empty one both pass false.
    g.z.b0.a(categoryText, !(category == null || category.length() == 0));
    view.getCategoryText().setText(news.getCategory());
    ImageView playableIcon = view.playable;
    // The flag is true only when the item has media.
    g.z.b0.a(playableIcon, news.getMedia() != null);
    // Hands this model itself to the tap handler, so the tap sees the news and onItemClick current
    // at tap time.
    ViewUtils.onSlightClick(view.getItemView(), null, new NewsListItemTapHandler(this), 1);
  }

  /**
   * Create the holder for the item.
   */
  @Override
  public NewsItemHolder createHolder(ViewGroup parent) {
    return new NewsItemHolder(parent);
  }
}
