/*
 * Ignores the emitted item and triggers a reload on the owning presenter, chosen by the fixed
 * display mode: agendas for SESSIONS, speakers for SPEAKRES.
 */
package app.livestream;

import app.committee.AgendasPresenter;
import app.committee.SpeakersRepository;

public final class EventConsumer<T> implements io.reactivex.functions.Consumer {
    public final LiveAgendaPresenter owner;
    public final LiveAgendaPresenter.AgendaDisplayMode type;

    public EventConsumer(LiveAgendaPresenter owner, LiveAgendaPresenter.AgendaDisplayMode type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        switch (this.type) {
            case SESSIONS:
                ((AgendasPresenter) LiveAgendaPresenter.getAgendasRepository(owner)).loadAgendas();
                break;
            case SPEAKRES:
                ((SpeakersRepository) LiveAgendaPresenter.getSpeakersRepository(owner)).loadSpeakers();
                break;
            // Any other display mode makes the event a no-op.
            default:
                break;
        }
    }
}
