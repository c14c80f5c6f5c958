/*
 * Mapping step that ignores the fetched stream sources and returns the LiveBroadcasts captured at
 * construction, so a stream fetch chained after a status fetch still emits that status.
 */
package app.committee;

import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.VideoStreamSources;

import io.reactivex.functions.Function;

public final class BroadcastPassthrough<T, R> implements Function<VideoStreamSources, LiveBroadcasts> {
    public final int variant;
    public final Object broadcasts;

    public BroadcastPassthrough(int variant, Object broadcasts) {
        this.variant = variant;
        this.broadcasts = broadcasts;
    }

    @Override
    public final LiveBroadcasts apply(VideoStreamSources videoStreamSources) {
        int variant = this.variant;
        // Variants 0, 1 and 2 all return the same object; any other value throws a
        // NullPointerException.
        if (variant != 0 && variant != 1 && variant != 2) {
            throw null;
        }
        return (LiveBroadcasts) this.broadcasts;
    }
}
