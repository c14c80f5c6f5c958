/*
 * Immutable value holding a broadcast's title, its image and the NewsSource it redirects to, with
 * value equality over all three fields.
 */
package app.newslist;

import java.util.Objects;

/**
 * Live Broadcast
 * ===============
 *
 * An object reflecting livestreams.
 */
public final class LiveBroadcast {
    public final String title;
    public final String image;
    public final NewsSource redirectLocation;

    public LiveBroadcast(String title, String image, NewsSource redirectLocation) {
        this.title = title;
        this.image = image;
        this.redirectLocation = redirectLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveBroadcast) {
                LiveBroadcast other = (LiveBroadcast) o;
                // Objects.equals allows any field to be null, so two instances with nulls in the
                // same fields are equal.
                if (Objects.equals(title, other.title) && Objects.equals(image, other.image)
                        && Objects.equals(redirectLocation, other.redirectLocation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination and counts null fields as 0. For title "a"
        // (hash 97) with the other fields null: 97 * 31 = 3007, then 3007 * 31 = 93217.
        int n = (title != null ? title.hashCode() : 0) * 31;
        int n2 = (n + (image != null ? image.hashCode() : 0)) * 31;
        return n2 + (redirectLocation != null ? redirectLocation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveBroadcast(title=" + title + ", image=" + image + ", redirectLocation=" + redirectLocation + ")";
    }
}
