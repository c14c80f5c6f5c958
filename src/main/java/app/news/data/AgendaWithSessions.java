/*
 * Mutable holder pairing a LocalAgenda with its LocalSession list, compared by both fields, so two
 * holders with an equal agenda and equal sessions are equal and hash alike.
 */
package app.news.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An agenda together with its sessions.
 */
public final class AgendaWithSessions {

    public LocalAgenda agenda;
    public List<LocalSession> sessions;

    public AgendaWithSessions(LocalAgenda agenda, List<LocalSession> sessions) {
        this.agenda = agenda;
        this.sessions = sessions;
    }

    public final List<LocalSession> getSessions() {
        return sessions;
    }

    /**
     * The no-arg form gives a null agenda and Kotlin's empty list, so getSessions returns no null
     * until the public field is reassigned.
     */
    public AgendaWithSessions() {
        this(null, kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof AgendaWithSessions) {
            AgendaWithSessions that = (AgendaWithSessions) o;

            if (!(Intrinsics.areEqual(agenda, that.agenda)))
                return false;

            return Intrinsics.areEqual(sessions, that.sessions);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example, an agenda hash of 5 and a sessions hash of 2 give
        // 31*5+2 = 157.
        int result = agenda != null ? agenda.hashCode() : 0;
        result = 31 * result + (this.sessions != null ? this.sessions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AgendaWithSessions(agenda="+ agenda +", sessions="+ sessions +")";
    }
}
