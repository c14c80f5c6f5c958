/*
 * Provider that creates a new NewsSubcomponentImpl, an inner instance of the held AppComponent2,
 * on every get().
 */
package app.di;

import javax.inject.Provider;

public class NewsSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public NewsSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new NewsSubcomponentImpl(null);
  }
}
