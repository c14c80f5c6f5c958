/*
 * Marker exception with no data; equals treats every FallbackException as equal, matching the
 * class-based hashCode.
 */
package app.errors;

public final class FallbackException extends Exception {
    @Override public boolean equals(Object o) {
        return o instanceof FallbackException;
    }

    @Override public int hashCode() {
        return FallbackException.class.hashCode();
    }
}
