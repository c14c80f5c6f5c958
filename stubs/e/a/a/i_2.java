// Stand-in for Anko's doAsync (AsyncKt, shortened name e.a.a.i_2), which no registry serves; written from this project's callers.
package e.a.a;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private static final ExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    private i_2() {
    }

    /**
     * doAsync with default arguments: runs task on a background thread with an async context holding the receiver
     * weakly. Bit 1 of mask means "no exception handler given": a throwable is then printed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Future<Unit> a(T receiver, Function1 exceptionHandler, Function1 task, int mask) {
        final Function1 handler = (mask & 1) != 0 ? null : exceptionHandler;
        final e_2<T> context = new e_2<>(new WeakReference<>(receiver));
        return EXECUTOR.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable throwable) {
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
