package app.livestream;

import app.committee.ViewState;

import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.PlenarLiveBroadcast;

import io.reactivex.functions.Function3;

import kotlin.Triple;

/**
 * Turns live status, display mode and foreground flag into a Triple for the auto-update switch. A
 * state that is not Loaded, or that lacks broadcasts or melmenia data, counts as not active.
 */
public final class RunningAgendaCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    @Override
    public final R apply(T1 liveState, T2 displayMode, T3 appInForeground) {
        Boolean foreground = (Boolean) appInForeground;
        LiveAgendaPresenter.AgendaDisplayMode mode = (LiveAgendaPresenter.AgendaDisplayMode) displayMode;
        ViewState state = (ViewState) liveState;
        ViewState.Loaded loaded = (ViewState.Loaded) (!(state instanceof ViewState.Loaded) ? null : state);
        LiveBroadcasts broadcasts;
        PlenarLiveBroadcast plenar;
        int active;
        if (loaded != null && (broadcasts = (LiveBroadcasts) loaded.data) != null && (plenar = broadcasts.getPlenar()) != null) {
            active = plenar.getActive();
        } else {
            active = 0;
        }
        // Example: an active count of 2 gives true, and 0 gives false.
        Boolean melmeniaActive = active > 0;
        return (R) new Triple<>(melmeniaActive, mode, foreground);
    }
}
