/*
 * Provider whose get creates a new AppModuleFactory10Subcomponent, as an inner instance of the
 * held DaggerAppComponent, on every call.
 */
package app.di;

import javax.inject.Provider;

public class AppModuleFactory10 implements Provider {
  public final DaggerAppComponent appComponent;

  public AppModuleFactory10(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new AppModuleFactory10Subcomponent();
  }
}
