package app.newslist;

import android.view.ViewGroup;

import java.util.List;

import app.base.TagBoundEpoxyModel;
import app.news.data.NewsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * News List item
 * ===============
 *
 * List of short news items.
 */
public class ShortNewsListItemModel extends TagBoundEpoxyModel<ShortNewsListHolder> {
  public List<? extends NewsItem> news;
  public Function1<? super NewsItem, Unit> onItemClick;

  /**
   * Bind the view.
   */
  @Override
  public void bind(ShortNewsListHolder view) {
    // A new adapter is built on every bind; it holds this list itself, so news should not change
    // while it is shown.
    view.newsList.setAdapter(new NewsListAdapter(news, onItemClick));
  }

  /**
   * Create the holder for the list.
   */
  @Override
  public ShortNewsListHolder createHolder(ViewGroup parent) {
    return new ShortNewsListHolder(parent);
  }
}
