package app.committee;

import de.privirel.android.model.api.LiveBroadcasts;

import io.reactivex.Observable;

/**
 * A repository that keeps the live status of the broadcasts (LiveBroadcastRepository).
 */
public interface StatefulRepository {
    Observable<ViewState<LiveBroadcasts>> observeLiveStatus();
}
