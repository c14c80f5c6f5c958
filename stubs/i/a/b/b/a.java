// Stand-in for the R8-shortened name of the project's "adapterProperty" delegate (an ObservableProperty
// that asks its Epoxy controller for a model rebuild after every change). The decompiled controllers
// read and write the held value through the field `a` and reach the controller through `b`.
package i.a.b.b;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class a<T> extends ObservableProperty<T> {
    /** The held value. */
    public T a;
    /** The controller to rebuild. */
    public final EpoxyController b;

    public a(EpoxyController controller, T initialValue) {
        super(initialValue);
        this.a = initialValue;
        this.b = controller;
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

    @Override
    protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
        b.requestModelBuild();
    }
}
