/*
 * Singleton one-argument Kotlin function that rejects a null HttpException and returns null for
 * every other one; the arity 1 passed to Lambda matches invoke's single parameter.
 */
package app.errors;

import m.s.c.i_2;
import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;

/**
 * Exception mapper that maps every HttpException to null.
 */
public final class HttpErrorLambda extends Lambda<Exception> implements kotlin.jvm.functions.Function1<HttpException, Exception> {
    public static final HttpErrorLambda INSTANCE = new HttpErrorLambda();

    @Override
    public Exception invoke(HttpException it) {
        if (it == null) {
            i_2.a("it");
            throw null;
        }
        return null;
    }

    public HttpErrorLambda() {
        super(1);
    }
}
