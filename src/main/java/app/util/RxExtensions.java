/*
 * Static Rx helpers that mostly forward to overloads of g.z.b0. distinct drops consecutive equal
 * emissions; the others apply the error handler and HTTP-exception mapper to a Single, or map a
 * single Throwable directly.
 */
package app.util;

import app.errors.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * Rx helpers of the settings and speakers repositories. The error mapping hands on to the app's
 * shared helpers.
 */
public final class RxExtensions {

    private RxExtensions() {
    }

    public static <T> Observable<T> distinct(Observable<T> observable) {
        // distinctUntilChanged compares each item only with the one before it, so A, A, B, A emits
        // A, B, A.
        return observable.distinctUntilChanged();
    }

    public static <T> Single<T> handleSingle(ErrorHandler handler, Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(handler, single, httpExceptionMapper);
    }

    /**
     * handleSingle with its default argument (mask bit 0 set: the default exception mapper).
     */
    public static <T> Single<T> handleSingleDefault(ErrorHandler handler, Single<T> single, Function1<? super HttpException, ? extends Exception> httpExceptionMapper, int mask, Object marker) {
        // mask and marker are passed through unchanged, and the callee uses them to choose the
        // default mapper.
        return g.z.b0.a(handler, single, httpExceptionMapper, mask, marker);
    }

    public static Throwable handle(Throwable error, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
        return g.z.b0.a(error, httpExceptionMapper);
    }

    public static <T> Single<T> toSingle(Single<T> single) {
        return g.z.b0.b(single);
    }
}
