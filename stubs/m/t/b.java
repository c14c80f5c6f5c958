// Stands in for Kotlin's kotlin.properties.ReadWriteProperty under its R8-shortened name, as the
// decompiled Epoxy controllers type their "adapter property" delegate fields: a real ReadWriteProperty.
package m.t;

import kotlin.properties.ReadWriteProperty;

public interface b<T> extends ReadWriteProperty<Object, T> {
}
