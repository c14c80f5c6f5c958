/*
 * Provider that creates a new NotificationReceiverSubcomponentImpl, an inner instance of the held
 * AppComponent2, each time get() is called.
 */
package app.di;

import javax.inject.Provider;

public class NotificationReceiverSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public NotificationReceiverSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new NotificationReceiverSubcomponentImpl(null);
  }
}
