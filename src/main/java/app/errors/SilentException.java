/*
 * Data-free exception; any two instances are equal and share one class-derived hash code.
 */
package app.errors;

public final class SilentException extends Exception {
    @Override public boolean equals(Object o) {
        return o instanceof SilentException;
    }

    @Override public int hashCode() {
        return SilentException.class.hashCode();
    }
}
