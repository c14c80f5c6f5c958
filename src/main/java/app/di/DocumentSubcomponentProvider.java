/*
 * Provider that creates a new DocumentSubcomponentImpl, an inner instance of the held
 * AppComponent2, on every get().
 */
package app.di;

import javax.inject.Provider;

public class DocumentSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public DocumentSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new DocumentSubcomponentImpl(null);
  }
}
