// Stands in for Kotlin's kotlin.collections.EmptySet under its R8-shortened name, as the decompiled
// Java reads its INSTANCE through the field `f` (the initial value of set properties).
package m.o;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class k_2 {
    public static final Set f = EmptySet.INSTANCE;

    private k_2() {
    }
}
