/*
 * Value object that pairs a news list with an optional live player. Equality and hash code depend
 * on both fields, so instances holding equal lists and equal players compare equal.
 */
package app.committee.detail2;

import app.news.data.NewsInContext;

import de.privirel.android.model.repository.MediaPlayerManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWithLivePlayer {
    public final MediaPlayerManager mediaPlayer;
    public final List<NewsInContext> news;

    /**
     * The news list must not be null, or the constructor throws. mediaPlayer may be null;
     * observeNews passes null when no stream is available.
     */
    public NewsWithLivePlayer(List<NewsInContext> list, MediaPlayerManager mediaPlayerManager) {
        if (list != null) {
            this.news = list;
            this.mediaPlayer = mediaPlayerManager;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "news");
        throw null;
    }

    public final MediaPlayerManager getMediaPlayer() {
        return this.mediaPlayer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsWithLivePlayer)) {
            return false;
        }
        NewsWithLivePlayer other = (NewsWithLivePlayer) obj;
        return Intrinsics.areEqual(this.news, other.news) && Intrinsics.areEqual(this.mediaPlayer, other.mediaPlayer);
    }

    @Override
    public int hashCode() {
        List<NewsInContext> list = this.news;
        int i = 0;
        // The hash is 31 times the list's hash plus the player's hash, with a null player counted
        // as 0. For example, a list hash of 2 and no player gives 62.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        MediaPlayerManager mediaPlayerManager = this.mediaPlayer;
        if (mediaPlayerManager != null) {
            i = mediaPlayerManager.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = h.c.a.a.a.a("NewsWithLivePlayer(news=");
        builder.append(this.news);
        builder.append(", mediaPlayer=");
        builder.append(this.mediaPlayer);
        builder.append(")");
        return builder.toString();
    }
}
