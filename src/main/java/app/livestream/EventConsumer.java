package app.livestream;

import app.committee.AgendasPresenter;
import app.committee.SpeakersRepository;

public final class EventConsumer<T> implements l.a.i0.f_2 {
    public final LiveAgendaPresenter.TabRefresher owner;
    public final LiveAgendaPresenter.Tab type;

    public EventConsumer(LiveAgendaPresenter.TabRefresher owner, LiveAgendaPresenter.Tab type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void c(Object o) {
        // The emitted item is ignored. Only the tab decides which source refreshes, and any tab
        // other than SESSIONS or SPEAKRES does nothing.
        switch (this.type) {
            case SESSIONS:
                ((AgendasPresenter) LiveAgendaPresenter.getAgendasPresenter(owner.this$0)).refresh();
                break;
            case SPEAKRES:
                ((SpeakersRepository) LiveAgendaPresenter.getSpeakersRepository(owner.this$0)).refresh();
                break;
            default:
                break;
        }
    }
}
