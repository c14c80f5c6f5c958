/*
 * Dagger factory that builds a new BandwidthSettingsInteractor on each get(), taking the
 * repository from its provider at that moment; the constructor throws on a null repository.
 */
package app.settings.bandwidth;

import app.committee.MembersFilterMarker;

import javax.inject.Provider;

public final class BandwidthSettingsInteractorFactory implements dagger.internal.Factory<Object> {
	public final Provider<MembersFilterMarker> settingsRepositoryProvider;

	public BandwidthSettingsInteractorFactory(Provider<MembersFilterMarker> settingsRepositoryProvider) {
		this.settingsRepositoryProvider = settingsRepositoryProvider;
	}

	@Override public Object get() {
		return new BandwidthSettingsInteractor(settingsRepositoryProvider.get());
	}
}
