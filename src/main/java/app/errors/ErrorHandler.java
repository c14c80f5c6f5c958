package app.errors;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * The mapper takes HttpException or a supertype and returns an Exception subtype.
 * Implementers give one method of each pair (handleSingle or mapException, handle or mapError);
 * the other one hands on to it.
 */
public interface ErrorHandler {
    default <T> Single<T> handleSingle(Single<T> source, Function1<? super HttpException, ? extends Exception> exceptionMapper) {
        return mapException(source, exceptionMapper);
    }

    default Throwable handle(Throwable t, Function1<? super HttpException, ? extends Exception> exceptionMapper) {
        return mapError(t, exceptionMapper);
    }

    default <T> Single<T> mapException(Single<T> source, Function1<? super HttpException, ? extends Exception> exceptionMapper) {
        return handleSingle(source, exceptionMapper);
    }

    default Throwable mapError(Throwable t, Function1<? super HttpException, ? extends Exception> exceptionMapper) {
        return handle(t, exceptionMapper);
    }
}
