/*
 * Members injector for SplashActivity; the nested factory creates an injector for a given
 * activity.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.screens.splash.SplashActivity;

public interface SplashActivityBinding extends AndroidInjector<SplashActivity> {

    interface SplashActivityBuilder extends AndroidInjector.Factory<SplashActivity> {}
}
