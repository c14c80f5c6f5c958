package app.errors;

import m.s.c.i_2;

/**
 * Exception thrown for an unexpected error, meant to crash the system.
 */
public final class UnexpectedErrorException extends RuntimeException {
    public UnexpectedErrorException(Throwable cause) {
        // Java requires the super call first, so the null check follows it.
        super("Unexpected error is thrown, crash the system", cause);
        if (cause == null) {
            i_2.a("cause");
            throw null;
        }
    }
}
