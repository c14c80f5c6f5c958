/*
 * Provider that creates a new ItemSubcomponentImpl, an inner instance of the held AppComponent2,
 * on every get().
 */
package app.di;

import javax.inject.Provider;

public class ItemSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public ItemSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ItemSubcomponentImpl(null);
  }
}
