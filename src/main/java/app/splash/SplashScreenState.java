/*
 * Immutable snapshot of the splash screen: the security update load state, which is never null,
 * and a version status that starts as null. Reducers derive new states through copy. Value
 * equality lets the view model's distinctUntilChanged drop a state equal to the previous one.
 */
package app.splash;

import app.committee.LoadState;

import kotlin.jvm.internal.Intrinsics;

import lib.versioncheck.status.model.VersionStatus;

public final class SplashScreenState {
    public final LoadState securityUpdateState;
    public final VersionStatus versionsState;

    public SplashScreenState(LoadState securityUpdateState, VersionStatus versionsState) {
        // Only the security update state is required; a null version status means no status yet.
        if (securityUpdateState == null) {
            Intrinsics.checkParameterIsNotNull(null, "securityUpdateState");
            throw null;
        }
        this.securityUpdateState = securityUpdateState;
        this.versionsState = versionsState;
    }

    /**
     * Starting state: security update loading and no version status.
     */
    public SplashScreenState() {
        this(LoadState.Loading.INSTANCE, null);
    }

    public final LoadState getSecurityUpdateState() {
        return securityUpdateState;
    }

    /**
     * Applies the same non-null rule as the constructor before building a new instance; the
     * receiver is left unchanged.
     */
    public final SplashScreenState copy(LoadState securityUpdateState, VersionStatus versionsState) {
        if (securityUpdateState == null) {
            Intrinsics.checkParameterIsNotNull(null, "securityUpdateState");
            throw null;
        }
        return new SplashScreenState(securityUpdateState, versionsState);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SplashScreenState) {
                SplashScreenState other = (SplashScreenState) o;
                if (Intrinsics.areEqual(securityUpdateState, other.securityUpdateState)
                        && Intrinsics.areEqual(versionsState, other.versionsState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0; the first field is weighted by 31 before the second is added.
        int result = (securityUpdateState != null ? securityUpdateState.hashCode() : 0) * 31;
        return result + (versionsState != null ? versionsState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SplashScreenState(securityUpdateState=" + securityUpdateState
                + ", versionsState=" + versionsState + ")";
    }
}
