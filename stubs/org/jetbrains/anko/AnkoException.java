// Stand-in for Anko's AnkoException, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

public class AnkoException extends e.a.a.h_2 {
    public AnkoException(String message) {
        super(message);
    }
}
