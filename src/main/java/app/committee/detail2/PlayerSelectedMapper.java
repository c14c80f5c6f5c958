/*
 * Turns each player emitted for the chosen stream into a NewsWithLivePlayer that carries the news
 * list captured at construction. The owning presenter is notified through onMediaPlayerChanged
 * before the value is built, and a null player throws instead of producing a result.
 */
package app.committee.detail2;

import de.privirel.android.model.repository.MediaPlayerManager;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSelectedMapper<T, R> implements Function<T, R> {
    public final List news;
    public final CommitteeDetailPresenter owner;

    public PlayerSelectedMapper(CommitteeDetailPresenter committeeDetailPresenter, List list) {
        this.owner = committeeDetailPresenter;
        this.news = list;
    }

    @Override
    public R apply(T t) {
        MediaPlayerManager mediaPlayerManager = (MediaPlayerManager) t;
        if (mediaPlayerManager != null) {
            this.owner.onMediaPlayerChanged(mediaPlayerManager);
            List list = this.news;
            Intrinsics.checkExpressionValueIsNotNull(list, "news");
            return (R) new NewsWithLivePlayer(list, mediaPlayerManager);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
