// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the R8-shortened package it kept in a few
// decompiled files (`m.s.c.Intrinsics.a/b`); the same members as m.s.c.i_2, to which each hands on.
package m.s.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** throwParameterIsNullException */
    public static void a(String paramName) {
        i_2.a(paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String propertyName) {
        i_2.b(propertyName);
    }
}
