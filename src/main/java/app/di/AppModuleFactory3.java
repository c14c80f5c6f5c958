/*
 * Provider whose get creates a new AppModuleFactory3Subcomponent, as an inner instance of the held
 * DaggerAppComponent, on every call.
 */
package app.di;

import javax.inject.Provider;

public class AppModuleFactory3 implements Provider {
  public final DaggerAppComponent appComponent;

  public AppModuleFactory3(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new AppModuleFactory3Subcomponent();
  }
}
