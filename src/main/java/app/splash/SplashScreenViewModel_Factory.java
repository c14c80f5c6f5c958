/*
 * Dependency injection factory that builds a new SplashScreenViewModel on each get call from the
 * current values of its two providers. No instance is kept, so every call also starts a new
 * security state subscription in the constructor.
 */
package app.splash;

import app.committee.ProviderUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.versioncheck.status.VersionStatusResolver;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
    public final Provider<ProviderUpdater> securityProviderUpdateRepositoryProvider;
    public final Provider<VersionStatusResolver> versionStatusResolverProvider;

    public SplashScreenViewModel_Factory(Provider<ProviderUpdater> securityProviderUpdateRepositoryProvider, Provider<VersionStatusResolver> versionStatusResolverProvider) {
        this.securityProviderUpdateRepositoryProvider = securityProviderUpdateRepositoryProvider;
        this.versionStatusResolverProvider = versionStatusResolverProvider;
    }

    @Override
    public SplashScreenViewModel get() {
        // Arguments follow the constructor order: updater first, then version resolver.
        return new SplashScreenViewModel(securityProviderUpdateRepositoryProvider.get(), versionStatusResolverProvider.get());
    }
}
