/*
 * Dagger factory that supplies a CommitteeMembersFilterDao, obtained from DatabaseModule using the
 * PrivirelDatabase its provider returns.
 */
package app.di;

import app.news.data.CommitteeMembersFilterDao;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class DocumentDaoFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<PrivirelDatabase> databaseProvider;

  public DocumentDaoFactory(DatabaseModule module, Provider<PrivirelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The database is fetched first because the module builds the DAO from it; each get() repeats
    // both steps and keeps nothing.
    CommitteeMembersFilterDao filterDao = module.provideCommitteeMembersFilterDao(databaseProvider.get());
    g.z.b0.a(filterDao, "Cannot return null from a non-@Nullable @Provides method");
    return filterDao;
  }
}
