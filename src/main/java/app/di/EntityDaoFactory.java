/*
 * Supplies a LocalSpeakerDao to Dagger by calling DatabaseModule.provideSourceDao with the
 * database its provider returns.
 */
package app.di;

import app.news.data.LocalSpeakerDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class EntityDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public EntityDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Both the database lookup and the module call run again on every get(); no DAO is held
    // between calls.
    LocalSpeakerDao speakerDao = module.provideSourceDao(databaseProvider.get());
    g.z.b0.a(speakerDao, "Cannot return null from a non-@Nullable @Provides method");
    return speakerDao;
  }
}
