// Stand-in for the R8-shortened name of Kotlin's kotlin.jvm.internal.Intrinsics as the decompiled Java
// calls it for a null non-null parameter (throwParameterIsNullException). The stdlib's counterpart is
// private and now throws a NullPointerException, so this one stays; the other Intrinsics members are
// called under their own names.
package m.s.c;

public final class i_2 {
    private i_2() {
    }

    /** throwParameterIsNullException: a non-null parameter was null (Kotlin 1.3 threw IllegalArgumentException). */
    public static void a(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this method, [2] the method whose parameter is null
        StackTraceElement caller = trace.length > 2 ? trace[2] : null;
        String method = caller == null ? "<unknown>" : caller.getClassName() + "." + caller.getMethodName();
        IllegalArgumentException e = new IllegalArgumentException(
                "Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
        StackTraceElement[] own = e.getStackTrace();
        // Drops only this method's frame; Kotlin's Intrinsics strips all of its own frames, so a
        // call through m.s.c.Intrinsics.a keeps that frame first.
        if (own.length > 1) {
            StackTraceElement[] rest = new StackTraceElement[own.length - 1];
            System.arraycopy(own, 1, rest, 0, rest.length);
            e.setStackTrace(rest);
        }
        throw e;
    }
}
