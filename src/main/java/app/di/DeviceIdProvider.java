/*
 * Factory that, on each get, takes an app.scroll.DeviceIdProvider from its provider, derives the
 * device id string through AppProvidesModule's companion, passes it with a non-null message to
 * b0.a and returns it.
 */
package app.di;


import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

public final class DeviceIdProvider implements Factory {

    public final Provider<app.scroll.DeviceIdProvider> uuidFactoryProvider;

    public DeviceIdProvider(Provider<app.scroll.DeviceIdProvider> uuidFactoryProvider) {
        this.uuidFactoryProvider = uuidFactoryProvider;
    }

    @Override
    public Object get() {
        String deviceId = AppProvidesModule.companion.provideDeviceId(this.uuidFactoryProvider.get());
        b0.a((Object) deviceId, "Cannot return null from a non-@Nullable @Provides method");
        return deviceId;
    }
}
