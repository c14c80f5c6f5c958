// Stands in for Kotlin's kotlin.reflect.KProperty under its R8-shortened name, the element type of the
// decompiled controllers' $$delegatedProperties arrays: a real KProperty.
package m.v;

import kotlin.reflect.KProperty;

public interface h_2 extends KProperty {
}
