/*
 * Dagger factory that creates a new SecurityUpdateViewModel on every get call, using the
 * ProviderUpdater that its provider returns at that time.
 */
package app.security.update;

import app.committee.ProviderUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityUpdateViewModel_Factory implements Factory<SecurityUpdateViewModel> {
  public final Provider<ProviderUpdater> repositoryProvider;

  public SecurityUpdateViewModel_Factory(Provider<ProviderUpdater> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityUpdateViewModel get() {
    return new SecurityUpdateViewModel(repositoryProvider.get());
  }
}
