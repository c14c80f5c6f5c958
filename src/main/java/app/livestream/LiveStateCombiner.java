package app.livestream;

import app.committee.LiveStatus;
import app.committee.Resource;
import app.news.data.AgendaWithSessions;
import app.scroll.Optional;
import de.privirel.android.model.api.LiveBroadcasts;
import de.privirel.android.model.api.PlenarLiveBroadcast;

import java.util.List;

/**
 * Merges the agenda, list, tab and live status into a single RunningAgenda.
 */
public final class LiveStateCombiner<T1, T2, T3, T4, R> implements l.a.i0.h_2<T1, T2, T3, T4, R> {
    public final Resource repository;
    public final e.e.a.o_2 currentTime;
    public final boolean flag;

    public LiveStateCombiner(Resource resource, e.e.a.o_2 currentTime, boolean z) {
        this.repository = resource;
        this.currentTime = currentTime;
        this.flag = z;
    }

    @Override
    public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        LiveStatus liveStatus = (LiveStatus) t4;
        LiveAgendaPresenter.Tab tab = (LiveAgendaPresenter.Tab) t3;
        List list = (List) t2;
        AgendaWithSessions agendaWithSessions = (AgendaWithSessions) ((Optional) t1).value;
        if (agendaWithSessions == null) {
            // No agenda yet: build one from the plenary live broadcast
            PlenarLiveBroadcast plenar = ((LiveBroadcasts) ((Resource.Success) this.repository).data).getPlenar();
            agendaWithSessions = g.z.b0.a(plenar, this.currentTime);
        }
        // The list is passed only when flag is set; otherwise null is passed, even when items have
        // arrived.
        return (R) new LiveAgendaPresenter.RunningAgenda(this.flag, agendaWithSessions, this.flag ? list : null, tab, liveStatus);
    }
}
