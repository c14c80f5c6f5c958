package app.committee;

/**
 * The committee repository as it is injected. Callers reach its members by casting to
 * CommitteeRepository / CommitteesRepositoryImpl.
 */
public interface CommitteesRepository {}
