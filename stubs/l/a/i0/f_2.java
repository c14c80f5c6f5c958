// Stands in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under its R8-shortened name, as
// MainActivity's anonymous subscribers implement it: a real Consumer whose accept hands on to the
// short-named c(Object) the callers override.
package l.a.i0;

import io.reactivex.functions.Consumer;

public abstract class f_2 implements Consumer<Object> {

    public abstract void c(Object value);

    @Override
    public final void accept(Object value) {
        c(value);
    }
}
