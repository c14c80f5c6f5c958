// Stands in for Kotlin's kotlin.jvm.functions.Function1 under its R8-shortened name, as the decompiled
// Java lambda classes implement it (`extends j_2 implements b`, overriding invoke): a real Function1.
// Where a value crosses to real-named code (fields, parameters), the callers name Function1 itself.
package m.s.b;

import kotlin.jvm.functions.Function1;

public interface b<P, R> extends Function1<P, R> {
}
