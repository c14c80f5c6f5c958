// Stands in for Kotlin's kotlin.jvm.functions.Function0 under its R8-shortened name, as the decompiled
// Java lambda classes implement it with the short-named b() for invoke(): a real Function0 whose
// invoke hands on to b(). Where a value crosses to real-named code, the callers name Function0 itself.
package m.s.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {

    R b();

    @Override
    default R invoke() {
        return b();
    }
}
