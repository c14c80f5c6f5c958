/*
 * Defines agenda storage as abstract reactive queries and writes, plus one concrete bulk replace.
 * That replace wipes the stored agendas, then inserts each agenda and stamps its returned row id
 * onto its sessions before inserting them. The observe methods simply forward to the matching load
 * queries.
 */
package app.news.data;

import java.util.List;
import java.util.Map;

public abstract class AgendaDao {
	public abstract io.reactivex.Flowable<List<LocalAgenda>> loadDates();

	public abstract io.reactivex.Flowable<List<AgendaWithSessions>> loadAgendas(final org.threeten.bp.ZonedDateTime time);

	public abstract io.reactivex.Flowable<AgendaWithSessions> loadAgenda(final org.threeten.bp.LocalDate date);

	public void insertAgendas(final Map<LocalAgenda, ? extends List<LocalSession>> agendas) {
		if (agendas == null) {
			m.s.c.i_2.a("agendas");
			throw null;
		}
		// Deleting first makes the call a full replacement of stored agendas rather than a merge
		// with existing ones.
		deleteAgendas();
		for(Map.Entry<LocalAgenda, ? extends List<LocalSession>> entry : agendas.entrySet()) {
			final LocalAgenda agenda = entry.getKey();
			final List<LocalSession> sessions = entry.getValue();
			long insertedId = insertAgenda(agenda);
			// Narrows the id returned by insertAgenda to int to fit the session's agendaId field;
			// ids above Integer.MAX_VALUE would wrap.
			final int agendaId = (int) insertedId;
			for(LocalSession session : sessions) {
				session.agendaId = agendaId;
				insertSession(session);
			}
		}
	}

	public abstract io.reactivex.Flowable<List<AgendaWithSessions>> loadAgendasOf(final org.threeten.bp.ZonedDateTime time);

	public abstract void deleteAgendas();

	public abstract long insertAgenda(LocalAgenda agenda);

	public abstract void insertSession(LocalSession session);

	public io.reactivex.Flowable<List<LocalAgenda>> observeAgendas() {
		return loadDates();
	}

	public io.reactivex.Flowable<AgendaWithSessions> observeAgenda(final org.threeten.bp.LocalDate date) {
		return loadAgenda(date);
	}
}
