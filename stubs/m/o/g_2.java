// Stand-in for the R8-shortened name of Kotlin's kotlin.collections.CollectionsKt as the decompiled Java
// calls it (static members only, including the `$default` form of joinToString); each member hands on
// to the served Kotlin stdlib.
package m.o;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {
    }

    public static int[] a(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }

    public static <T extends Comparable<? super T>> List<T> a(Iterable<? extends T> values) {
        return CollectionsKt.sorted(values);
    }

    public static <T> List<T> a(Iterable<? extends T> values, int count) {
        return CollectionsKt.take(values, count);
    }

    public static <T> List<T> a(Iterable<? extends T> values, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static <T> boolean a(Iterable<? extends T> values, T element) {
        return CollectionsKt.contains(values, element);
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

    public static <T> List<T> b(Collection<? extends T> values) {
        return CollectionsKt.toMutableList(values);
    }

    public static <T> HashSet<T> b(Iterable<? extends T> values) {
        return CollectionsKt.toHashSet(values);
    }

    public static <T> T b(List<? extends T> values) {
        return CollectionsKt.lastOrNull(values);
    }

    public static <T> Set<T> e(Iterable<? extends T> values) {
        return CollectionsKt.toMutableSet(values);
    }

    public static <T> Set<T> f(Iterable<? extends T> values) {
        return CollectionsKt.toSet(values);
    }
}
