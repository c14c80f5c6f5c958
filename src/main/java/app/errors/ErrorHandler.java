/*
 * Declares two ways to route errors through a mapper from HttpException to Exception: wrapping a
 * whole Single, or converting one Throwable.
 */
package app.errors;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

public interface ErrorHandler {
    <T> Single<T> handleSingle(Single<T> source, Function1<? super HttpException, ? extends Exception> exceptionMapper);
    Throwable handle(Throwable t, Function1<? super HttpException, ? extends Exception> exceptionMapper);
}
