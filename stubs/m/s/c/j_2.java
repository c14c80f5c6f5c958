// Stands in for Kotlin's kotlin.jvm.internal.Lambda under its R8-shortened name, the base class of the
// decompiled Java lambda classes: a real Lambda of the given arity.
package m.s.c;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {

    public j_2(int arity) {
        super(arity);
    }
}
