/*
 * Error fallback for the version check that replaces any failure with a single UP_TO_DATE status,
 * so the splash flow continues as if the app were current.
 */
package app.splash;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import lib.versioncheck.status.model.VersionStatus;

public final class UpToDateMapper<T, R> implements Function<Throwable, Single<? extends VersionStatus>> {
    public static final UpToDateMapper INSTANCE = new UpToDateMapper();

    @Override
    public Single<VersionStatus> apply(Throwable it) {
        // The throwable is only checked for null; its content is not used.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            return Single.just(VersionStatus.UP_TO_DATE);
        }
    }
}
