package app.security.update;

import app.committee.LoadState;
import app.committee.ProviderUpdater;
import app.core.main.ui.base.interactor.TitleViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Pass-through to ProviderUpdater. It holds no state of its own.
 */
public final class SecurityUpdateViewModel extends TitleViewModel {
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
     * Returns nothing. The outcome arrives through observeUpdate.
     */
    public final void refresh() {
        securityProviderUpdateRepository.refresh();
    }
}
