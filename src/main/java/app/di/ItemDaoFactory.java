/*
 * Supplies an AgendaDao to Dagger by calling DatabaseModule.provideUserDao with the database its
 * provider returns.
 */
package app.di;

import app.news.data.AgendaDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class ItemDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public ItemDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Every get() repeats the database lookup and the module call; no DAO is stored between calls.
    AgendaDao agendaDao = module.provideUserDao(databaseProvider.get());
    g.z.b0.a(agendaDao, "Cannot return null from a non-@Nullable @Provides method");
    return agendaDao;
  }
}
