/*
 * Describes one video source of a news article: its own id, the id of the news it belongs to, a
 * bandwidth value and the source URL, with equality over all four.
 */
package app.news.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LocalNewsVideoStream {
    public int id;
    public int newsId;
    public int bandwidth;
    @NonNull
    public String sourceUrl;

    public LocalNewsVideoStream(int id, int newsId, int bandwidth, @NonNull String sourceUrl) {
        this.id = id;
        this.newsId = newsId;
        this.bandwidth = bandwidth;
        this.sourceUrl = sourceUrl;
    }
    public final int getBandwidth() {
        return bandwidth;
    }
    public final int getNewsId() {
        return newsId;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocalNewsVideoStream(id=" + this.id + ", newsId=" + this.newsId + ", bandwidth=" + this.bandwidth + ", sourceUrl=" + this.sourceUrl + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 1, newsId 2 and bandwidth 3 give ((1*31 + 2)*31 + 3)*31 = 31806, and the
        // URL's hash is then added, or 0 when it is null.
        int result = ((this.id * 31 + this.newsId) * 31 + this.bandwidth) * 31;
        return result + (this.sourceUrl != null ? this.sourceUrl.hashCode() : 0);
    }
    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof LocalNewsVideoStream) {
                LocalNewsVideoStream other = (LocalNewsVideoStream)o;
                // The three ints compare with ==; the URL goes through null-safe
                // Intrinsics.areEqual.
                return this.id == other.id && this.newsId == other.newsId && this.bandwidth == other.bandwidth && Intrinsics.areEqual(this.sourceUrl, other.sourceUrl);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
