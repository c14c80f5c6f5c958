// Stand-in for Anko's AnkoAsyncContext (shortened name e.a.a.e_2), which no registry serves; written from this project's callers.
package e.a.a;

import java.lang.ref.WeakReference;

public class e_2<T> {
    public final WeakReference<T> a;

    public e_2(WeakReference<T> weakRef) {
        this.a = weakRef;
    }
}
