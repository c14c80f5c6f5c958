/*
 * Binds one news item to a NewsItemView row. When showImage is false, the placeholder, image and
 * play indicator all get false. Otherwise the image is cleared and loaded again from the item's
 * image, and the play indicator's flag depends on politicalField. The category view gets the
 * teaser text, with a flag that is true only for a non-empty teaser. Then the title is set and a
 * click handler that wraps this model is attached. bind reads news several times and throws if it
 * was never set.
 */
package app.newslist;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.news.data.NewsItem;
import app.scroll.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class NewsItemDelegate extends TagBoundEpoxyModel<AnkoHolder> {

    /**
     * Must be set before bind runs; each read there throws an uninitialized-property exception
     * while it is null.
     */
    public NewsItem news;
    public boolean showImage = true;
    /**
     * Read through NewsItemClickHandler, which receives this model when the row is bound.
     */
    public Function1<? super NewsItem, Unit> onItemClick;

    @Override
    public void bind(AnkoHolder holder) {
        // The cast depends on createHolder returning a NewsItemView.
        NewsItemView layout = (NewsItemView) holder;
        NewsItem news;
        if (this.showImage) {
            g.z.b0.a(layout.getPlaceholderImage(), true);
            g.z.b0.a(layout.getImage(), true);
            // Cleared first so that a reused holder does not keep showing the previous item's
            // picture while the new one loads.
            layout.getImage().setImageDrawable(null);
            news = this.news;
            if (news == null) {
                Intrinsics.throwUninitializedPropertyAccessException("news");
                throw null;
            }

            String image = news.getImage();
            // A null image skips loading, so the image view stays empty.
            if (image != null) {
                g.z.b0.a(layout.getImage(), image, false, null, 6);
            }

            ImageView playable = layout.getPlayable();
            news = this.news;
            if (news == null) {
                Intrinsics.throwUninitializedPropertyAccessException("news");
                throw null;
            }

            CharSequence politicalField = news.getPoliticalField();
            // True only when politicalField is neither null nor empty; for example, "" gives
            // false.
            g.z.b0.a(playable, !(politicalField == null || politicalField.length() == 0));
        } else {
            g.z.b0.a(layout.getPlaceholderImage(), false);
            g.z.b0.a(layout.getImage(), false);
            g.z.b0.a(layout.getPlayable(), false);
        }

        TextView category = layout.getCategory();
        news = this.news;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("news");
            throw null;
        }

        CharSequence teaser = news.getTeaser();
        g.z.b0.a(category, !(teaser == null || teaser.length() == 0));
        category = layout.getCategory();
        news = this.news;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("news");
            throw null;
        }

        category.setText(news.getTeaser());
        TextView titleText = layout.titleText;
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        news = this.news;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("news");
            throw null;
        }

        titleText.setText(news.getTitle());
        ViewUtils.onClick(layout.getItemView(), null, new NewsItemClickHandler(this), 1);
    }

    @Override
    public AnkoHolder createHolder(ViewGroup parent) {
        // Creates the holder type that the cast in bind expects.
        return new NewsItemView(parent);
    }
}
