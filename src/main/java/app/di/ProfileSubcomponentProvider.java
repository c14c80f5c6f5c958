/*
 * Provider that creates a new ProfileSubcomponentImpl, an inner instance of the held
 * AppComponent2, on every get().
 */
package app.di;

import javax.inject.Provider;

public class ProfileSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public ProfileSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ProfileSubcomponentImpl(null);
  }
}
