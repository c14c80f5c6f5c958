/*
 * Provider whose get creates a new AppModuleFactory6Subcomponent, as an inner instance of the held
 * DaggerAppComponent, on every call.
 */
package app.di;

import javax.inject.Provider;

public class AppModuleFactory6 implements Provider {
  public final DaggerAppComponent appComponent;

  public AppModuleFactory6(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new AppModuleFactory6Subcomponent();
  }
}
