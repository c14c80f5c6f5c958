/*
 * Turns a view state into the set of live broadcast flags: only a loaded state carrying
 * LiveBroadcasts data yields real values, and any other state yields all flags off. Committee
 * streams are split by whether the stream is a special event, so each running committee stream
 * feeds exactly one of the two committee-related flags.
 */
package app.broadcasts;

import app.committee.ViewState;

import de.privirel.android.model.api.LiveBroadcastKt;
import de.privirel.android.model.api.LiveBroadcasts;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBroadcastsMapper implements Function<ViewState, ActiveBroadcasts> {
    /**
     * Stateless shared instance that is handed to Observable.map.
     */
    public static final ActiveBroadcastsMapper INSTANCE = new ActiveBroadcastsMapper();

    @Override
    public ActiveBroadcasts apply(ViewState state) {
        // A null state throws through the Kotlin parameter check naming "state".
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(null, "state");
            throw null;
        }
        if (state instanceof ViewState.Loaded) {
            // The cast requires a Loaded state to carry LiveBroadcasts, or it throws
            // ClassCastException. For example, committee1 with 2 active and a special event, and
            // committee2 with 0 active, gives committee false and specialEvent true.
            LiveBroadcasts data = (LiveBroadcasts) ((ViewState.Loaded) state).data;
            // A section counts as active as soon as at least one of its broadcasts is running
            return new ActiveBroadcasts(
                    data.getPlenar().getActive() > 0,
                    data.getCommittee1().getActive() > 0 && !LiveBroadcastKt.isSpecialEvent(data.getCommittee1())
                            || data.getCommittee2().getActive() > 0 && !LiveBroadcastKt.isSpecialEvent(data.getCommittee2()),
                    data.getCommittee1().getActive() > 0 && LiveBroadcastKt.isSpecialEvent(data.getCommittee1())
                            || data.getCommittee2().getActive() > 0 && LiveBroadcastKt.isSpecialEvent(data.getCommittee2()));
        }
        return new ActiveBroadcasts();
    }
}
