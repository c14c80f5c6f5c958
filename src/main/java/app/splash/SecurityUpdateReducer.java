/*
 * Reducer that replaces a splash state's security update load state with the captured one while
 * keeping its version status. SplashScreenViewModel applies one for each emission of the security
 * provider update stream.
 */
package app.splash;

import app.committee.LoadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityUpdateReducer extends Lambda implements Function1 {
    public final LoadState securityUpdateState;

    @Override
    public Object invoke(Object o) {
        SplashScreenState it = (SplashScreenState) o;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // The captured state is checked for null only here, when the reducer is applied, because
        // the constructor accepts null.
        LoadState state = this.securityUpdateState;
        Intrinsics.checkExpressionValueIsNotNull(state, "state");
        return it.copy(state, it.versionsState);
    }

    public SecurityUpdateReducer(LoadState securityUpdateState) {
        super(1);
        this.securityUpdateState = securityUpdateState;
    }
}
