// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its R8-shortened name: the
// marker parameter of the Java companions' constructors, which their callers always pass as null.
package m.s.c;

public final class f_2 {
    private f_2() {
    }
}
