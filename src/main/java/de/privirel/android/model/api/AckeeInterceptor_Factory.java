/*
 * Dagger factory that builds an AckeeInterceptor from a Context and a device UUID string. The
 * providers are stored at construction and read again on every get, so each call creates a new
 * interceptor. newInstance lets generated code build one from values it already holds.
 */
package de.privirel.android.model.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AckeeInterceptor_Factory implements Factory<AckeeInterceptor> {
    public final Provider<Context> contextProvider;
    public final Provider<String> deviceUuidProvider;

    public AckeeInterceptor_Factory(Provider<Context> contextProvider, Provider<String> deviceUuidProvider) {
        this.contextProvider = contextProvider;
        this.deviceUuidProvider = deviceUuidProvider;
    }

    public static AckeeInterceptor_Factory create(Provider<Context> contextProvider, Provider<String> deviceUuidProvider) {
        return new AckeeInterceptor_Factory(contextProvider, deviceUuidProvider);
    }

    public static AckeeInterceptor newInstance(Context context, String deviceUuid) {
        return new AckeeInterceptor(context, deviceUuid);
    }

    @Override
    public AckeeInterceptor get() {
        return newInstance(contextProvider.get(), deviceUuidProvider.get());
    }
}
