package app.errors;

import l.a.a0;
import l.a.i0.n_2;

import m.s.c.i_2;

/**
 * Helper function to handle errors inside RxJava chains
 */
public final class ErrorResumeFunction<T, R> implements n_2 {
    public final ErrorHandler errorHandler;
    public final m.s.b.b exceptionMapper;

    public ErrorResumeFunction(
            final ErrorHandler errorHandler,
            final m.s.b.b exceptionMapper
    ) {
        this.errorHandler = errorHandler;
        this.exceptionMapper = exceptionMapper;
    }

    @Override
    public a0<T> apply(Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        Throwable err = (Throwable) o;
        if (err == null) {
            i_2.a("err");
            throw null;
        }
        // The handler decides which Throwable replaces err; the mapper given at construction is
        // forwarded unchanged.
        return a0.a(errorHandler.handle(err, exceptionMapper));
    }
}
