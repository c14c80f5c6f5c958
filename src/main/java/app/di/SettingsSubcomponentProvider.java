/*
 * Provider that creates a new SettingsSubcomponentImpl, an inner instance of the held
 * AppComponent2, on every get().
 */
package app.di;

import javax.inject.Provider;

public class SettingsSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public SettingsSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new SettingsSubcomponentImpl(null);
  }
}
