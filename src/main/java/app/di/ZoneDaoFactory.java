/*
 * Supplies a NewsStore to Dagger by calling DatabaseModule.provideMediaDao with the database its
 * provider returns.
 */
package app.di;

import app.news.data.NewsStore;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class ZoneDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public ZoneDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Each get() fetches the database anew and asks the module for a NewsStore; no result is
    // stored between calls.
    NewsStore newsStore = module.provideMediaDao(databaseProvider.get());
    g.z.b0.a(newsStore, "Cannot return null from a non-@Nullable @Provides method");
    return newsStore;
  }
}
