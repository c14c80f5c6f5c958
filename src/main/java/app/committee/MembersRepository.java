package app.committee;

import io.reactivex.Observable;

import java.util.List;

/**
 * The parties and mandates of all members, as the members filter reads them (MembersPresenter).
 */
public interface MembersRepository {
    Observable<List<String>> observeParties();

    Observable<List<String>> observeMandates();
}
