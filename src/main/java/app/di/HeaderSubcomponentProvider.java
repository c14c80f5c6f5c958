/*
 * Provider that creates a new HeaderSubcomponentImpl, an inner instance of the held AppComponent2,
 * on every get().
 */
package app.di;

import javax.inject.Provider;

public class HeaderSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public HeaderSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new HeaderSubcomponentImpl(null);
  }
}
