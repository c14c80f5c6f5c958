// Stand-in for the R8-shortened name of Kotlin's kotlin.text.StringsKt as the decompiled Java calls it
// (static members only, including the `$default` forms with their default-argument masks); each member
// hands on to the served Kotlin stdlib.
package m.x;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static Integer a(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean b(String text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith$default: mask bit 2 = ignoreCase left out (false) */
    public static boolean b(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith$default: mask bit 2 = ignoreCase left out (false) */
    public static boolean a(String text, String suffix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace$default: mask bit 4 = ignoreCase left out (false) */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** split$default: mask bit 2 = ignoreCase left out (false), bit 4 = limit left out (0) */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
