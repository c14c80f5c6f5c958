/*
 * Provider that creates a new SearchSubcomponentImpl, an inner instance of the held AppComponent2,
 * on every get().
 */
package app.di;

import javax.inject.Provider;

public class SearchSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public SearchSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new SearchSubcomponentImpl(null);
  }
}
