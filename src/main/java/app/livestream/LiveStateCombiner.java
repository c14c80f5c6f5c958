/*
 * Combines the latest agenda, list, display mode and reminder status from four streams into one
 * RunningAgenda. When no agenda has arrived, it derives one from the plenary broadcast in the
 * loaded repository state at the fixed currentTime.
 */
package app.livestream;

import app.committee.ReminderStatus;
import app.committee.ViewState;
import app.news.data.AgendaWithSessions;
import app.scroll.Optional;
import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.PlenarLiveBroadcast;

import java.util.List;

public final class LiveStateCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    public final ViewState repository;
    public final org.threeten.bp.ZonedDateTime currentTime;
    public final boolean flag;

    public LiveStateCombiner(ViewState resource, org.threeten.bp.ZonedDateTime currentTime, boolean z) {
        this.repository = resource;
        this.currentTime = currentTime;
        this.flag = z;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        ReminderStatus liveStatus = (ReminderStatus) t4;
        LiveAgendaPresenter.AgendaDisplayMode tab = (LiveAgendaPresenter.AgendaDisplayMode) t3;
        List list = (List) t2;
        AgendaWithSessions agendaWithSessions = (AgendaWithSessions) ((Optional) t1).data;
        // An absent agenda requires the repository state to be ViewState.Loaded; otherwise the
        // cast throws ClassCastException.
        if (agendaWithSessions == null) {
            // No agenda yet: build one from the plenary live broadcast
            PlenarLiveBroadcast plenar = ((LiveBroadcasts) ((ViewState.Loaded) this.repository).data).getPlenar();
            agendaWithSessions = g.z.b0.a(plenar, this.currentTime);
        }
        // The list is passed on only when flag is true; with flag false the RunningAgenda gets
        // null in its place.
        return (R) new LiveAgendaPresenter.RunningAgenda(this.flag, agendaWithSessions, this.flag ? list : null, tab, liveStatus);
    }
}
