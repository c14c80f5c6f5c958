/*
 * Dagger factory that supplies the PrivirelDatabase by passing the Context from its provider to
 * DatabaseModule.provideDatabase.
 */
package app.di;

import android.content.Context;

import de.privirel.android.model.db.PrivirelDatabase;

import javax.inject.Provider;

public final class DatabaseFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module,
                         Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call fetches the context and asks the module again, so a database built on one call is
    // not reused by the next; this class keeps no instance.
    PrivirelDatabase database = module.provideDatabase(contextProvider.get());
    g.z.b0.a(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
