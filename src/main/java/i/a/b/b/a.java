// The project's "adapterProperty" delegate under its R8-shortened name (an ObservableProperty
// that asks its Epoxy controller for a model rebuild after every change). The decompiled controllers
// read and write the held value through the field `a` (of m.t.a, the short-named ObservableProperty)
// and reach the controller through `b`.
package i.a.b.b;

import com.airbnb.epoxy.EpoxyController;

import kotlin.reflect.KProperty;

public final class a<T> extends m.t.a<T> {
    /** The controller to rebuild. */
    public final EpoxyController b;

    /**
     * The controller is kept in b so that every later change can reach it.
     */
    public a(EpoxyController controller, T initialValue) {
        super(initialValue);
        this.b = controller;
    }

    @Override
    protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
        // The property and both values are ignored; any change reported here only asks the
        // controller to build its models again.
        b.requestModelBuild();
    }
}
