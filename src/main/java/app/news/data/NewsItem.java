/*
 * Gives the screens one set of getters for stored and bookmarked news. Subclasses supply the raw
 * fields. The concrete getters below derive the list and article values from them, and the getters
 * that have no field behind them return null unless a subclass overrides them.
 */
package app.news.data;

import org.threeten.bp.LocalDate;

/**
 * Common face of a stored news item (CurrentNews) and a bookmarked one (BookmarkedNews), as the
 * lists and the article screen read it.
 */
public abstract class NewsItem {

    public abstract int getId();

    public abstract String getTitle();

    public abstract String getTeaser();

    public abstract String getImage();

    public abstract String getImageLarge();

    public abstract String getImageCopyright();

    public abstract LocalDate getPublishedDate();

    public abstract String getText();

    public abstract String getPoliticalField();

    public abstract String getWebLink();

    /** CurrentNews overrides this one, BookmarkedNews overrides isShortNews. */
    public boolean getShortNews() {
        return isShortNews();
    }

    public boolean isShortNews() {
        return getShortNews();
    }

    /** Only CurrentNews keeps the stream with the item. */
    public String getVideoStream() {
        return null;
    }

    /** Only BookmarkedNews keeps a short text. */
    public String getShortText() {
        return null;
    }

    /** The line shown above a title in the lists. */
    public String getCategory() {
        // The category and getSource both show the political field, so a null field leaves both
        // empty.
        return getPoliticalField();
    }

    /** The item's video stream, if any. */
    public String getMedia() {
        return getVideoStream();
    }

    /** The list image; an empty one means the row is shown without image. */
    public String getSequence() {
        return getImage();
    }

    /** The header image of the article screen. */
    public String getImageUrl() {
        // The large image comes first: with imageLarge null and image set, the header uses image,
        // and when both are null it is null.
        return getImageLarge() != null ? getImageLarge() : getImage();
    }

    /** The inline video of the article screen. */
    public String getVideoUrl() {
        return getVideoStream();
    }

    public LocalDate getDate() {
        return getPublishedDate();
    }

    /** The category shown next to the date on the article screen. */
    public String getSource() {
        return getPoliticalField();
    }
}
