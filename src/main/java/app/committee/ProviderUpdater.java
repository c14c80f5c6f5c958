/*
 * Contract for starting a refresh and observing its load state.
 */
package app.committee;

import io.reactivex.Observable;

public interface ProviderUpdater {
    public void refresh();
    public Observable<LoadState> observeState();
}
