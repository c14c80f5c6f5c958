/*
 * Provider that creates a new ScheduleSubcomponentImpl, an inner instance of the held
 * AppComponent2, on every get().
 */
package app.di;

import javax.inject.Provider;

public class ScheduleSubcomponentProvider implements Provider {

  public final AppComponent2 module;

  public ScheduleSubcomponentProvider(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ScheduleSubcomponentImpl(null);
  }
}
