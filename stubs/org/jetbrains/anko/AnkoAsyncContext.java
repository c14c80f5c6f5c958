// Stand-in for Anko's AnkoAsyncContext, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public class AnkoAsyncContext<T> extends e.a.a.e_2<T> {
    public AnkoAsyncContext(WeakReference<T> weakRef) {
        super(weakRef);
    }
}
