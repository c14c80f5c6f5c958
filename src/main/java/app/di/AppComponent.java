/*
 * Root Singleton-scoped injector for App, built through the nested AndroidInjector.Builder
 * subclass.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.App;

import javax.inject.Singleton;

@Singleton
public interface AppComponent extends AndroidInjector<App> {

    public static abstract class AppComponentBuilder extends AndroidInjector.Builder<App> {
    }
}
