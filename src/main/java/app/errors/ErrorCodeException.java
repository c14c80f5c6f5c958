package app.errors;

/**
 * Exception which should be thrown when only error code is important.
 *
 */
public final class ErrorCodeException extends Exception {

    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    @Override public boolean equals(Object o) {
        // Equality depends only on code, e.g. two instances built with 404 are equal.
        return (o instanceof ErrorCodeException) && ((ErrorCodeException) o).code == code;
    }

    @Override public int hashCode() {
        // Using code as the hash keeps it consistent with equals.
        return code;
    }
}
