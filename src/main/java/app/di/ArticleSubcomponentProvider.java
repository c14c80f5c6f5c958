/*
 * Provider that creates a new ArticleSubcomponentImpl, an inner instance of the held
 * AppComponent2, on every get().
 */
package app.di;

import javax.inject.Provider;

public class ArticleSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public ArticleSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ArticleSubcomponentImpl(null);
  }
}
