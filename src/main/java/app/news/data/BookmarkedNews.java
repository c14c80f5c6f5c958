/*
 * Holds one bookmarked news article as a NewsItem. The constructor fills the article fields plus
 * bookmarkedTime, and the overridden getters return those public fields unchanged, so a later
 * write to a field shows up in every later getter call. shortText and videoStream are not
 * constructor arguments: they stay null until their setters run, and neither is part of equals,
 * hashCode or toString. equals and hashCode compare by value over every constructor argument,
 * bookmarkedTime included.
 */
package app.news.data;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * A news item the user has bookmarked.
 */
public final class BookmarkedNews extends NewsItem {
    public int id;

    @NonNull
    public String title;
    public String teaser;
    public String image;
    public String imageLarge;
    public String imageCopyright;
    public LocalDate publishedDate;
    public String text;

    public String politicalField;

    /**
     * Returned by isShortNews; equals compares it as a boolean, and hashCode folds it in as 1 for
     * true and 0 for false.
     */
    public boolean shortNews;

    public String shortText;

    public String webLink;

    /** The stream of a bookmarked video article; not part of equals and hashCode. */
    public String videoStream;

    /**
     * Part of equality, so the same article bookmarked at two different times gives two unequal
     * objects.
     */
    @NonNull public ZonedDateTime bookmarkedTime;

    public BookmarkedNews(int id, @NonNull String title, String teaser, String image,
                          String imageLarge, String imageCopyright,
                          LocalDate publishedDate, String text,
                          String politicalField, boolean shortNews, String webLink,
                          @NonNull ZonedDateTime bookmarkedTime) {
        super();
        this.id = id;
        this.title = title;
        this.teaser = teaser;
        this.image = image;
        this.imageLarge = imageLarge;
        this.imageCopyright = imageCopyright;
        this.publishedDate = publishedDate;
        this.text = text;
        this.politicalField = politicalField;
        this.shortNews = shortNews;
        this.webLink = webLink;
        this.bookmarkedTime = bookmarkedTime;
    }

    @Override
    public int getId() {
        return id;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getImageLarge() {
        return imageLarge;
    }

    @Override
    public String getImageCopyright() {
        return imageCopyright;
    }

    @Override
    public LocalDate getPublishedDate() {
        return publishedDate;
    }

    @Override
    public String getTeaser() {
        return this.teaser;
    }

    @Override
    public String getVideoStream() {
        return this.videoStream;
    }

    /**
     * This setter is the only code here that fills videoStream after construction; until it runs,
     * getVideoStream returns null.
     */
    public void setVideoStream(String videoStream) {
        this.videoStream = videoStream;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getPoliticalField() {
        return politicalField;
    }

    @Override
    public boolean isShortNews() {
        return shortNews;
    }

    @Override
    public String getWebLink() {
        return webLink;
    }

    @Override
    public String getShortText() {
        return shortText;
    }

    /**
     * This setter is the only code here that fills shortText; until it runs, getShortText returns
     * null, and the value does not affect equals or hashCode.
     */
    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    @Override
    public String toString() {
        // Prints the constructor fields in constructor order; shortText and videoStream do not
        // appear.
        return "BookmarkedNews(id=" + this.getId() + ", title=" + this.getTitle() + ", teaser=" + this.teaser + ", image=" + this.getImage() + ", imageLarge=" + this.getImageLarge() + ", imageCopyright=" + this.getImageCopyright() + ", publishedDate=" + this.getPublishedDate() + ", text=" + this.getText() + ", politicalField=" + this.getPoliticalField() + ", shortNews=" + this.isShortNews() + ", webLink=" + this.getWebLink() + ", bookmarkedTime=" + this.bookmarkedTime + ")";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true at once, and anything that is not a BookmarkedNews, null
        // included, gives false. Otherwise every constructor field must match; Intrinsics.areEqual
        // is a null-safe comparison, so two null fields count as equal.
        if (this != o) {
            if (o instanceof BookmarkedNews) {
                BookmarkedNews other = (BookmarkedNews)o;
                return this.id == other.id && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.teaser, other.teaser) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.imageLarge, other.imageLarge) && Intrinsics.areEqual(this.imageCopyright, other.imageCopyright) && Intrinsics.areEqual(this.publishedDate, other.publishedDate) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.politicalField, other.politicalField) && this.shortNews == other.shortNews && Intrinsics.areEqual(this.webLink, other.webLink) && Intrinsics.areEqual(this.bookmarkedTime, other.bookmarkedTime);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in constructor order. Each step adds a
        // field's hash (0 for null, 1 or 0 for shortNews) and then multiplies by 31, and
        // bookmarkedTime is added last without a multiply. For example, id 2 starts the result at
        // 62. Overflow wraps around in int arithmetic.
        int result = this.id * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.teaser != null ? this.teaser.hashCode() : 0)) * 31;
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
        result = (result + (this.imageLarge != null ? this.imageLarge.hashCode() : 0)) * 31;
        result = (result + (this.imageCopyright != null ? this.imageCopyright.hashCode() : 0)) * 31;
        result = (result + (this.publishedDate != null ? this.publishedDate.hashCode() : 0)) * 31;
        result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
        result = (result + (this.politicalField != null ? this.politicalField.hashCode() : 0)) * 31;
        result = (result + (this.shortNews ? 1 : 0)) * 31;
        result = (result + (this.webLink != null ? this.webLink.hashCode() : 0)) * 31;
        return result + (this.bookmarkedTime != null ? this.bookmarkedTime.hashCode() : 0);
    }
}
