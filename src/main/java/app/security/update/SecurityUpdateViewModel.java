/*
 * View model over ProviderUpdater. observeUpdate passes on the updater's LoadState stream, and
 * refresh forwards a refresh request to the updater. The class keeps no state of its own.
 */
package app.security.update;

import app.committee.LoadState;
import app.committee.ProviderUpdater;
import app.base.interactor.TitleViewModelHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class SecurityUpdateViewModel extends TitleViewModelHolder {
    public final ProviderUpdater securityProviderUpdateRepository;

    @Inject
    public SecurityUpdateViewModel(ProviderUpdater securityProviderUpdateRepository) {
        super();
        this.securityProviderUpdateRepository = securityProviderUpdateRepository;
    }

    public final Observable<LoadState> observeUpdate() {
        return securityProviderUpdateRepository.observeState();
    }

    /**
     * Has no return value. Any outcome of the refresh arrives through the stream from
     * observeUpdate.
     */
    public final void refresh() {
        securityProviderUpdateRepository.refresh();
    }
}
