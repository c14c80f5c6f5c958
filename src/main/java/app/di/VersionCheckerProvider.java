/*
 * Factory whose get takes a fetcher from its provider, wraps it in a new h.a.b.d_2 through
 * provideVersionChecker, and passes the checker with a non-null message to b0.a before returning
 * it.
 */
package app.di;

import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

public final class VersionCheckerProvider implements Factory {

  public final Provider<h.a.b.b> fetcherProvider;

  public VersionCheckerProvider(Provider<h.a.b.b> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public Object get() {
    h.a.b.d_2 checker = AppProvidesModule.companion.provideVersionChecker(this.fetcherProvider.get());
    b0.a(checker, "Cannot return null from a non-@Nullable @Provides method");
    return checker;
  }
}
