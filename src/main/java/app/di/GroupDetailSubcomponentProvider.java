/*
 * Provider that creates a new GroupDetailSubcomponentImpl, an inner instance of the held
 * AppComponent2, each time get() runs.
 */
package app.di;

import javax.inject.Provider;

public class GroupDetailSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public GroupDetailSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new GroupDetailSubcomponentImpl(null);
  }
}
