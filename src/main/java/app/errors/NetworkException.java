/*
 * Data-free exception whose instances all compare equal, hashing by class to stay consistent.
 */
package app.errors;

public final class NetworkException extends Exception {

    @Override public boolean equals(Object o) {
        return o instanceof NetworkException;
    }

    @Override public int hashCode() {
        return NetworkException.class.hashCode();
    }
}
