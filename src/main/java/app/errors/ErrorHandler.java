package app.errors;

import l.a.a0;

import retrofit2.HttpException;

/**
 * The mapper takes HttpException or a supertype and returns an Exception subtype.
 */
public interface ErrorHandler {
    <T> a0<T> handleSingle(a0<T> source, m.s.b.b<? super HttpException, ? extends Exception> exceptionMapper);
    Throwable handle(Throwable t, m.s.b.b<? super HttpException, ? extends Exception> exceptionMapper);
}
