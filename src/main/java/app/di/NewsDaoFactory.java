/*
 * Supplies a CommitteeDao to Dagger by calling DatabaseModule.provideNotificationDao with the
 * database its provider returns.
 */
package app.di;

import app.news.data.CommitteeDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class NewsDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public NewsDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The database comes from the provider on each call; the module then builds the DAO, and
    // nothing is kept between calls.
    CommitteeDao committeeDao = module.provideNotificationDao(databaseProvider.get());
    g.z.b0.a(committeeDao, "Cannot return null from a non-@Nullable @Provides method");
    return committeeDao;
  }
}
