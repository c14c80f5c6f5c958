// Stand-in for the R8-shortened name of Kotlin's kotlin.text.StringsKt as the decompiled Java calls it:
// only the `$default` forms with their default-argument masks are left, since the stdlib's `$default`
// methods are synthetic and javac cannot call them; each hands on to the served Kotlin stdlib. The other
// members are called as StringsKt's own.
package m.x;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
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
