/*
 * Supplies SharedPreferences to Dagger by passing the Context from its provider to
 * DatabaseModule.provideSharedPreferences.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesFactory implements dagger.internal.Factory {

  public final DatabaseModule module;
  public final Provider<Context> contextProvider;

  public PreferencesFactory(DatabaseModule module,
                            Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Context and module are consulted on every get(); whatever preferences object the module
    // returns for that context is passed straight through.
    SharedPreferences preferences = module.provideSharedPreferences(contextProvider.get());
    g.z.b0.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
