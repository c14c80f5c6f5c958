package app.errors;

import m.s.c.i_2;
import m.s.c.j_2;

import retrofit2.HttpException;

/**
 * Exception mapper that maps every HttpException to null.
 */
public final class HttpErrorLambda extends j_2 implements m.s.b.b<HttpException, Exception> {
    public static final HttpErrorLambda INSTANCE = new HttpErrorLambda();

    @Override
    public Exception invoke(HttpException it) {
        // A null argument is rejected; throw null raises NullPointerException if the preceding
        // call returns.
        if (it == null) {
            i_2.a("it");
            throw null;
        }
        // Every non-null HttpException maps to null, never to an Exception.
        return null;
    }

    public HttpErrorLambda() {
        super(1);
    }
}
