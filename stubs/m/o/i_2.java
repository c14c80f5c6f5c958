// Stands in for Kotlin's kotlin.collections.EmptyList under its R8-shortened name, as the decompiled
// Java reads its INSTANCE through the field `f` (the initial value of list properties).
package m.o;

import java.util.List;

import kotlin.collections.EmptyList;

public final class i_2 {
    public static final List f = EmptyList.INSTANCE;

    private i_2() {
    }
}
