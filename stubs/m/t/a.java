// Stands in for Kotlin's kotlin.properties.ObservableProperty under its R8-shortened name, as the
// decompiled Epoxy controllers use it: they read the held value through the field `a` and write it
// through a(thisRef, property, value) (setValue). A real ObservableProperty.
package m.t;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class a<T> extends ObservableProperty<T> {
    /** The held value. */
    public T a;

    public a(T initialValue) {
        super(initialValue);
        this.a = initialValue;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return a;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        T oldValue = a;
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        a = value;
        afterChange(property, oldValue, value);
    }

    public void a(Object thisRef, KProperty<?> property, T value) {
        setValue(thisRef, property, value);
    }
}
