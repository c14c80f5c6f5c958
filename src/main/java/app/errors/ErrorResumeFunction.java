/*
 * Adapts an ErrorHandler into an RxJava Function that turns a failure into a Single failing with
 * whatever handle returns for it and the stored mapper, so a resume step swaps one error for
 * another.
 */
package app.errors;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import m.s.c.i_2;

/**
 * Helper function to handle errors inside RxJava chains
 */
public final class ErrorResumeFunction<T, R> implements Function {
    public final ErrorHandler errorHandler;
    public final kotlin.jvm.functions.Function1 exceptionMapper;

    public ErrorResumeFunction(
            final ErrorHandler errorHandler,
            final kotlin.jvm.functions.Function1 exceptionMapper
    ) {
        this.errorHandler = errorHandler;
        this.exceptionMapper = exceptionMapper;
    }

    @Override
    public Single<T> apply(Object o) {
        Throwable err = (Throwable) o;
        // A null error never reaches the handler; apply throws instead of returning.
        if (err == null) {
            i_2.a("err");
            throw null;
        }
        return Single.error(errorHandler.handle(err, exceptionMapper));
    }
}
