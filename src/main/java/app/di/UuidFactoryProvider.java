/*
 * Factory that builds an app.scroll.DeviceIdProvider from the App and SharedPreferences supplied
 * by its two providers. Each get asks both providers again and calls provideAppSettings anew, so
 * whether one instance is reused depends on how the injected providers are scoped; the result goes
 * with a non-null message to b0.a before being returned.
 */
package app.di;

import android.content.SharedPreferences;


import dagger.internal.Factory;

import de.privirel.android.App;

import g.z.b0;

import javax.inject.Provider;

public final class UuidFactoryProvider implements Factory {

    public final Provider<App> appProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public UuidFactoryProvider(Provider<App> appProvider, Provider<SharedPreferences> preferencesProvider) {
        this.appProvider = appProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        app.scroll.DeviceIdProvider uuidFactory = AppProvidesModule.companion.provideAppSettings(this.appProvider.get(), this.preferencesProvider.get());
        b0.a(uuidFactory, "Cannot return null from a non-@Nullable @Provides method");
        return uuidFactory;
    }
}
