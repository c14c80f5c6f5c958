/*
 * Provider that creates a new GroupSubcomponentImpl, an inner instance of the held AppComponent2,
 * on every get().
 */
package app.di;

import javax.inject.Provider;

public class GroupSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public GroupSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new GroupSubcomponentImpl(null);
  }
}
