// Stand-in for Anko's AnkoAsyncContext, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public class AnkoAsyncContext<T> {
    private final WeakReference<T> weakRef;

    public AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }

    public final WeakReference<T> getWeakRef() {
        return weakRef;
    }
}
