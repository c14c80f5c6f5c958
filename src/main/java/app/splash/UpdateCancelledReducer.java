/*
 * Stateless reducer that marks the security update as failed with a cancellation exception while
 * keeping the version status. The splash view model applies its shared instance when the user
 * cancels the update.
 */
package app.splash;

import app.committee.LoadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateCancelledReducer extends Lambda implements Function1 {
    public static final UpdateCancelledReducer INSTANCE = new UpdateCancelledReducer();

    @Override
    public Object invoke(Object o) {
        SplashScreenState it = (SplashScreenState) o;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // Each call builds a fresh exception with a fixed message, carried inside an
        // ErrorWithThrowable load state.
        return it.copy(
                new LoadState.ErrorWithThrowable(new Exception("User has cancelled the security provider update")),
                it.versionsState);
    }

    public UpdateCancelledReducer() {
        super(1);
    }
}
