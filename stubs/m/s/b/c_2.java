// Stands in for Kotlin's kotlin.jvm.functions.Function2 under its R8-shortened name, as the decompiled
// controllers hold their two-argument click callbacks in it (invoke): a real Function2.
package m.s.b;

import kotlin.jvm.functions.Function2;

public interface c_2<P1, P2, R> extends Function2<P1, P2, R> {
}
