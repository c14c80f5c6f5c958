/*
 * Singleton provider methods, reached through the static companion instance, that build the
 * device-id source from App and SharedPreferences, turn it into the device id string, create the
 * version fetcher and the checker that wraps it, and expose the process lifecycle Observable.
 * Factory classes in this package call these methods with values taken from other providers, so
 * the device id depends on provideAppSettings and the checker depends on provideVersionFetcher.
 */
package app.di;

import android.content.SharedPreferences;


import de.privirel.android.App;
import de.privirel.android.utils.ProcessLifecycleObserver;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public abstract class AppProvidesModule {

    public static final ProvidesCompanion companion = new ProvidesCompanion(null);

    public static final class ProvidesCompanion {

        /**
         * The marker argument is ignored; it only gives the constructor its own signature, and the
         * companion field passes null.
         */
        public ProvidesCompanion(DefaultConstructorMarker marker) {}

        @Singleton
        public final app.scroll.DeviceIdProvider provideAppSettings(App app, SharedPreferences prefs) {
            if (app == null) {
                // A null app makes checkParameterIsNotNull throw with the name "app"; the throw
                // null after it is reached only if that call returns.
                Intrinsics.checkParameterIsNotNull(null, "app");
                throw null;
            }
            if (prefs != null) {
                return new app.scroll.DeviceIdProvider(app, prefs);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "prefs");
                throw null;
            }
        }

        @Singleton
        public final h.a.b.b provideVersionFetcher() {
            // The concrete h.a.a.a object is handed out under the h.a.b.b type, which
            // provideVersionChecker then takes as its fetcher.
            return new h.a.a.a(3600, "minimal_version_android", "current_version_android");
        }

        @Singleton
        @Named("deviceId")
        public final String provideDeviceId(app.scroll.DeviceIdProvider uuidFactory) {
            if (uuidFactory != null) {
                // The id is the toString of whatever getDeviceId returns, and the expression check
                // throws on a null result before it becomes the value bound under "deviceId".
                String uuid = uuidFactory.getDeviceId().toString();
                Intrinsics.checkExpressionValueIsNotNull(uuid, "uuidFactory.deviceUuid.toString()");
                return uuid;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "uuidFactory");
                throw null;
            }
        }

        @Singleton
        public final h.a.b.d_2 provideVersionChecker(h.a.b.b fetcher) {
            if (fetcher != null) {
                return new h.a.b.d_2(fetcher);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "fetcher");
                throw null;
            }
        }

        @Singleton
        public final Observable<Boolean> provideProcessLifecycle() {
            return ProcessLifecycleObserver.Companion.observeLifecycle();
        }
    }
}
