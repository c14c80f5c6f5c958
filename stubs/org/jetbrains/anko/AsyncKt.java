// Stand-in for Anko's doAsync (AsyncKt), which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {
    private static final ExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    private AsyncKt() {
    }

    /**
     * doAsync with default arguments, as Kotlin's default-argument bridge of doAsync that the shrunk build calls (its
     * trailing unused marker argument dropped): runs task on a background thread with an async context holding the
     * receiver weakly. Bit 1 of mask means "no exception handler given": a throwable is then printed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Future<Unit> doAsync$default(T receiver, Function1 exceptionHandler, Function1 task, int mask) {
        final Function1 handler = (mask & 1) != 0 ? null : exceptionHandler;
        final AnkoAsyncContext<T> context = new AnkoAsyncContext<>(new WeakReference<>(receiver));
        return EXECUTOR.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable throwable) {
                // An explicit null handler also prints the throwable here; Anko's doAsync then
                // drops it silently.
                if (handler != null) {
                    handler.invoke(throwable);
                } else {
                    throwable.printStackTrace();
                }
            }
            return Unit.INSTANCE;
        });
    }
}
