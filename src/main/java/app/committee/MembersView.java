package app.committee;

import io.reactivex.Observable;

import java.util.Set;

/**
 * The committee members filter: one query (land), a set of functions and a set of parties per
 * committee, each kept once as stored and once as temp (while the filter screen edits it).
 */
public interface MembersView {
    Observable<String> getQuery(boolean temp);

    void updateQuery(String newQuery, boolean temp);

    Observable<Set<String>> getFunctions(boolean temp);

    void toggleFunction(String function, boolean temp);

    Observable<Set<String>> getParties(boolean temp);

    void toggleParty(String party, boolean temp);

    void clearFilters();

    void initFilters();

    void resetFilters(boolean temp);
}
