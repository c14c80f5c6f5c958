/*
 * Reducer that sets a splash state's version status to the captured result while keeping its
 * security update state. The view model applies one for each finished version check.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.versioncheck.status.model.VersionStatus;

public final class VersionStatusReducer extends Lambda implements Function1 {
    public final VersionStatus versionStatus;

    @Override
    public Object invoke(Object o) {
        SplashScreenState it = (SplashScreenState) o;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // The captured status may be null here, since copy only requires the security state.
        return it.copy(it.securityUpdateState, versionStatus);
    }

    public VersionStatusReducer(VersionStatus versionStatus) {
        super(1);
        this.versionStatus = versionStatus;
    }
}
