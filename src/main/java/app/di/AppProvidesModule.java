package app.di;

import android.content.SharedPreferences;

import app.device.UuidFactory;

import de.privirel.android.App;
import de.privirel.android.utils.ProcessLifecycleObserver;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l.a.r;

/**
 * Provider methods reached through the static companion, which the factories in this package call
 * directly.
 */
public abstract class AppProvidesModule {

    public static final ProvidesCompanion companion = new ProvidesCompanion(null);

    public static final class ProvidesCompanion {

        public ProvidesCompanion(DefaultConstructorMarker marker) {}

        /**
         * One UuidFactory per component. A null app or prefs throws.
         */
        @Singleton
        public final UuidFactory provideAppSettings(App app, SharedPreferences prefs) {
            if (app == null) {
                Intrinsics.throwParameterIsNullException("app");
                throw null;
            }
            if (prefs != null) {
                return new UuidFactory(app, prefs);
            } else {
                Intrinsics.throwParameterIsNullException("prefs");
                throw null;
            }
        }

        /**
         * One fetcher per component. The arguments are passed through unchanged.
         */
        @Singleton
        public final h.a.b.b provideVersionFetcher() {
            return new h.a.a.a(3600, "minimal_version_android", "current_version_android");
        }

        @Singleton
        @Named("deviceId")
        public final String provideDeviceId(UuidFactory uuidFactory) {
            if (uuidFactory != null) {
                String uuid = uuidFactory.getDeviceUuid().toString();
                Intrinsics.checkExpressionValueIsNotNull(uuid, "uuidFactory.deviceUuid.toString()");
                return uuid;
            } else {
                Intrinsics.throwParameterIsNullException("uuidFactory");
                throw null;
            }
        }

        /**
         * Wraps the given fetcher in a new checker. A null fetcher throws.
         */
        @Singleton
        public final h.a.b.d_2 provideVersionChecker(h.a.b.b fetcher) {
            if (fetcher != null) {
                return new h.a.b.d_2(fetcher);
            } else {
                Intrinsics.throwParameterIsNullException("fetcher");
                throw null;
            }
        }

        /**
         * Delegates to ProcessLifecycleObserver. One shared stream per component.
         */
        @Singleton
        public final r<Boolean> provideProcessLifecycle() {
            return ProcessLifecycleObserver.Companion.observeLifecycle();
        }
    }
}
