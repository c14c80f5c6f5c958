/*
 * Carries one news article as twelve public fields, implements the NewsItem getters by returning
 * them, and gives value equality, hashing and a readable string over all twelve. A second
 * constructor takes a bit mask that replaces chosen optional arguments with null before delegating
 * to the main constructor.
 */
package app.news.data;

public final class CurrentNews extends NewsItem {
    public String image;
    public String imageCopyright;
    public String imageLarge;
    /**
     * Numeric key; compared first in equals and seeds the hash.
     */
    public int id;
    public String politicalField;
    /**
     * Publication day as a date without time; may be null.
     */
    public org.threeten.bp.LocalDate publishedDate;
    /**
     * Marks a short item; part of equality and adds 1 or 0 to the hash.
     */
    public boolean shortNews;
    public String teaser;
    public String text;
    public String title;
    public String videoStream;
    public String webLink;

    /**
     * Parameter order is id, title, teaser, image, imageLarge, imageCopyright, publishedDate,
     * videoStream, text, politicalField, shortNews, webLink; only title is checked, a null title
     * ending the call in a throw, while the other references may be null.
     */
    public CurrentNews(int i, String str, String str2, String str3, String str4, String str5, org.threeten.bp.LocalDate localDate, String str6, String str7, String str8, boolean z, String str9) {
        if (str == null) {
            m.s.c.i_2.a("title");
            throw null;
        }
        this.id = i;
        this.title = str;
        this.teaser = str2;
        this.image = str3;
        this.imageLarge = str4;
        this.imageCopyright = str5;
        this.publishedDate = localDate;
        this.videoStream = str6;
        this.text = str7;
        this.politicalField = str8;
        this.shortNews = z;
        this.webLink = str9;
    }

    /**
     * These getters hand back the fields directly, with no copying or defaults.
     */
    @Override // app.news.data.NewsItem
    public int getId() {
        return this.id;
    }

    @Override // app.news.data.NewsItem
    public String getImage() {
        return this.image;
    }

    @Override // app.news.data.NewsItem
    public String getImageCopyright() {
        return this.imageCopyright;
    }

    @Override // app.news.data.NewsItem
    public String getImageLarge() {
        return this.imageLarge;
    }

    @Override // app.news.data.NewsItem
    public String getPoliticalField() {
        return this.politicalField;
    }

    @Override // app.news.data.NewsItem
    public org.threeten.bp.LocalDate getPublishedDate() {
        return this.publishedDate;
    }

    @Override // app.news.data.NewsItem
    public boolean getShortNews() {
        return this.shortNews;
    }

    @Override
    public String getTeaser() {
        return this.teaser;
    }

    @Override // app.news.data.NewsItem
    public String getText() {
        return this.text;
    }

    @Override // app.news.data.NewsItem
    public String getTitle() {
        return this.title;
    }

    @Override // app.news.data.NewsItem
    public String getVideoStream() {
        return this.videoStream;
    }

    @Override // app.news.data.NewsItem
    public String getWebLink() {
        return this.webLink;
    }

    /**
     * Two items are equal only when all twelve fields match, with null matching null for the
     * reference fields; id and shortNews are compared as primitives.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentNews) {
                CurrentNews currentNews = (CurrentNews) obj;
                if (this.id == currentNews.id && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.title, (Object) currentNews.title) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.teaser, (Object) currentNews.teaser) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.image, (Object) currentNews.image) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.imageLarge, (Object) currentNews.imageLarge) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.imageCopyright, (Object) currentNews.imageCopyright) && kotlin.jvm.internal.Intrinsics.areEqual(this.publishedDate, currentNews.publishedDate) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.videoStream, (Object) currentNews.videoStream) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.text, (Object) currentNews.text) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.politicalField, (Object) currentNews.politicalField) && this.shortNews == currentNews.shortNews && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.webLink, (Object) currentNews.webLink)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals uses them as h = h*31 + field hash, with 0 for null and
     * 1 or 0 for shortNews, so equal items hash alike; e.g. id 2 seeds 62 before the title's hash
     * is added.
     */
    public int hashCode() {
        int i;
        int hashCode;
        int i2;
        int i3 = this.id * 31;
        String str = this.title;
        int i4 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int i5 = (i3 + i) * 31;
        String str2 = this.teaser;
        if (str2 != null) {
            hashCode = str2.hashCode();
        } else {
            hashCode = 0;
        }
        int i6 = (i5 + hashCode) * 31;
        String str3 = this.image;
        if (str3 != null) {
            i2 = str3.hashCode();
        } else {
            i2 = 0;
        }
        int i7 = (i6 + i2) * 31;
        String str4 = this.imageLarge;
        int hashCode2 = (i7 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.imageCopyright;
        int hashCode3 = (hashCode2 + (str5 != null ? str5.hashCode() : 0)) * 31;
        org.threeten.bp.LocalDate localDate = this.publishedDate;
        int hashCode4 = (hashCode3 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        String str6 = this.videoStream;
        int hashCode5 = (hashCode4 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.text;
        int hashCode6 = (hashCode5 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.politicalField;
        int hashCode7 = (hashCode6 + (str8 != null ? str8.hashCode() : 0)) * 31;
        int i8 = this.shortNews ? 1 : 0;
        int i9 = (hashCode7 + i8) * 31;
        String str9 = this.webLink;
        if (str9 != null) {
            i4 = str9.hashCode();
        }
        return i9 + i4;
    }

    /**
     * Lists every field as name=value in constructor order, printing null references as "null".
     */
    public String toString() {
        StringBuilder v = new StringBuilder("CurrentNews(id=");
        v.append(this.id);
        v.append(", title=");
        v.append(this.title);
        v.append(", teaser=");
        v.append(this.teaser);
        v.append(", image=");
        v.append(this.image);
        v.append(", imageLarge=");
        v.append(this.imageLarge);
        v.append(", imageCopyright=");
        v.append(this.imageCopyright);
        v.append(", publishedDate=");
        v.append(this.publishedDate);
        v.append(", videoStream=");
        v.append(this.videoStream);
        v.append(", text=");
        v.append(this.text);
        v.append(", politicalField=");
        v.append(this.politicalField);
        v.append(", shortNews=");
        v.append(this.shortNews);
        v.append(", webLink=");
        v.append(this.webLink);
        v.append(")");
        return v.toString();
    }

    /**
     * Bit k of the mask, counted from 0 at the first parameter, nulls parameter k; bits exist for
     * teaser, image, imageLarge, imageCopyright, publishedDate, videoStream and webLink. E.g. mask
     * 4|2048 = 2052 nulls teaser and webLink and passes the rest through.
     */
    public CurrentNews(int i, String str, String str2, String str3, String str4, String str5, org.threeten.bp.LocalDate localDate, String str6, String str7, String str8, boolean z, String str9, int i2) {
        this(i, str, (i2 & 4) != 0 ? null : str2, (i2 & 8) != 0 ? null : str3, (i2 & 16) != 0 ? null : str4, (i2 & 32) != 0 ? null : str5, (i2 & 64) != 0 ? null : localDate, (i2 & 128) != 0 ? null : str6, str7, str8, z, (i2 & 2048) != 0 ? null : str9);
    }
}
