// Stand-in for Anko's AnkoException, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

public class AnkoException extends RuntimeException {
    public AnkoException(String message) {
        super(message);
    }
}
