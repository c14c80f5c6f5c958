// Stand-in for the R8-shortened name of Kotlin's kotlin.collections.CollectionsKt as the decompiled Java
// calls it: only the `$default` form of joinToString (with its default-argument mask) is left, since
// the stdlib's joinToString$default is synthetic and javac cannot call it; it hands on to the served
// Kotlin stdlib. The other members are called as CollectionsKt's own.
package m.o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {
    }

    /** joinToString$default: mask bits 1..32 = separator, prefix, postfix, limit, truncated, transform left out */
    public static <T> String a(Iterable<? extends T> values, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(values, separator, prefix, postfix, limit, truncated, transform);
    }
}
