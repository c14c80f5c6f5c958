/*
 * Dependency injection factory that builds a new ActiveBroadcastsViewModel each time get is
 * called, pulling each of the three dependencies from its provider at that moment. No instance is
 * cached here, so whether instances are shared depends on the providers and the surrounding
 * component.
 */
package app.broadcasts;

import app.committee.CommitteeSelection;
import app.committee.MembershipJobScheduler;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ActiveBroadcastsViewModel_Factory implements Factory<ActiveBroadcastsViewModel> {
    public final Provider<CommitteeSelection> liveBroadcastsRepositoryProvider;
    public final Provider<MembershipJobScheduler> filtersCleanerProvider;
    public final Provider<Observable<Boolean>> backgroundObserverProvider;

    public ActiveBroadcastsViewModel_Factory(Provider<CommitteeSelection> liveBroadcastsRepositoryProvider, Provider<MembershipJobScheduler> filtersCleanerProvider, Provider<Observable<Boolean>> backgroundObserverProvider) {
        this.liveBroadcastsRepositoryProvider = liveBroadcastsRepositoryProvider;
        this.filtersCleanerProvider = filtersCleanerProvider;
        this.backgroundObserverProvider = backgroundObserverProvider;
    }

    @Override
    public ActiveBroadcastsViewModel get() {
        // Provider order matches the constructor: repository, filter cleaner, then background
        // stream; the types differ, so a swap would not compile.
        return new ActiveBroadcastsViewModel(liveBroadcastsRepositoryProvider.get(), filtersCleanerProvider.get(), backgroundObserverProvider.get());
    }
}
