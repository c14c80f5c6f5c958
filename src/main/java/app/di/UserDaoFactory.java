/*
 * Supplies a MemberDao to Dagger by calling DatabaseModule.provideFilterDao with the database its
 * provider returns.
 */
package app.di;

import app.news.data.MemberDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class UserDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public UserDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The DAO is built from the database fetched in the same call; repeated calls repeat both
    // steps.
    MemberDao memberDao = module.provideFilterDao(databaseProvider.get());
    g.z.b0.a(memberDao, "Cannot return null from a non-@Nullable @Provides method");
    return memberDao;
  }
}
