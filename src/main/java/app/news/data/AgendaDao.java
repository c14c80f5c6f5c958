package app.news.data;

import java.util.List;
import java.util.Map;

public abstract class AgendaDao {
	public abstract l.a.h_2<List<LocalAgenda>> loadDates();

	public abstract l.a.h_2<List<AgendaWithSessions>> loadAgendas(final e.e.a.o_2 time);

	public abstract l.a.h_2<AgendaWithSessions> loadAgenda(final e.e.a.e_2 date);

	public void insertAgendas(final Map<LocalAgenda, ? extends List<LocalSession>> agendas) {
		// A null map fails before any existing agendas are deleted.
		if (agendas == null) {
			m.s.c.i_2.a("agendas");
			throw null;
		}
		// the only implementation is the generated one, whose statements are used directly
		final AgendaDaoImpl dao = (AgendaDaoImpl) this;
		dao.__db.b();
		final g.x.a.f_2 deleteStatement = dao.__preparedStmtOfDeleteAgendas.a();
		dao.__db.c();
		final g.x.a.g.f_2 frameworkStatement = (g.x.a.g.f_2) deleteStatement;
		try {
			frameworkStatement.a();
			dao.__db.m();
		} catch (Throwable e) {
			dao.__db.e();
			dao.__preparedStmtOfDeleteAgendas.a(deleteStatement);
			throw e;
		}
		dao.__db.e();
		// release the shared delete statement
		final g.v.n_2 deleteAgendas = dao.__preparedStmtOfDeleteAgendas;
		if (frameworkStatement == deleteAgendas.c) {
			deleteAgendas.a.set(false);
		}
		// The delete has already finished, and each insert below stands alone, so a failure
		// partway keeps the agendas written so far.
		for(Map.Entry<LocalAgenda, ? extends List<LocalSession>> entry : agendas.entrySet()) {
			final LocalAgenda agenda = entry.getKey();
			final List<LocalSession> sessions = entry.getValue();
			dao.__db.b();
			dao.__db.c();
			long insertedId;
			try {
				insertedId = dao.__insertionAdapterOfLocalAgenda.b(agenda);
				dao.__db.m();
			} finally {
				dao.__db.e();
			}
			// The row id is cast to int, so sessions get only its low 32 bits.
			final int agendaId = (int) insertedId;
			for(LocalSession session : sessions) {
				// This changes the caller's session objects.
				session.agendaId = agendaId;
				dao.__db.b();
				dao.__db.c();
				try {
					dao.__insertionAdapterOfLocalSession.a(session);
					dao.__db.m();
				} finally {
					dao.__db.e();
				}
			}
		}
	}

	public abstract l.a.h_2<List<AgendaWithSessions>> loadAgendasOf(final e.e.a.o_2 time);
}
