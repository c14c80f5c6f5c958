/*
 * Supplies a VideoStreamDao to Dagger by calling DatabaseModule.provideChannelDao with the
 * database its provider returns.
 */
package app.di;

import app.news.data.VideoStreamDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class FavoriteDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public FavoriteDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The provider is queried on every call, so the DAO is built against whatever database
    // instance it returns at that moment.
    VideoStreamDao videoStreamDao = module.provideChannelDao(databaseProvider.get());
    g.z.b0.a(videoStreamDao, "Cannot return null from a non-@Nullable @Provides method");
    return videoStreamDao;
  }
}
