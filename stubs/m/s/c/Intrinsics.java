// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the R8-shortened package it kept in a few
// decompiled files (`m.s.c.Intrinsics.a`): throwParameterIsNullException, handed on to m.s.c.i_2 (whose
// message names the method two frames up, this one). Its other member is called as Intrinsics' own.
package m.s.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** throwParameterIsNullException */
    public static void a(String paramName) {
        i_2.a(paramName);
    }
}
