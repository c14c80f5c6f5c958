// Stands in for Epoxy's com.airbnb.epoxy.EpoxyModel under its R8-shortened name: a real EpoxyModel that
// adds the short names the decompiled (hand-copied generated) models call on it and override:
// a(long) / a(CharSequence) / a(Number...) = id, a(String, int) = validateStateHasNotChangedSinceAdded,
// b(controller) = addWithDebugValidation, f() = onMutation, e(T) = unbind (overridden by the generated
// models, which hand on to a(T) = EpoxyModel's own unbind), a(k_2) = the generated addTo.
package h.b.a;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public abstract class o_2<T> extends EpoxyModel<T> {

    public o_2<T> a(long id) {
        super.id(id);
        return this;
    }

    public o_2<T> a(CharSequence key) {
        super.id(key);
        return this;
    }

    public o_2<T> a(Number... ids) {
        super.id(ids);
        return this;
    }

    /** id(CharSequence), the short name the controllers call */
    public o_2<T> a_5(CharSequence key) {
        return a(key);
    }

    /** id(Number...), the short name the controllers call */
    public o_2<T> a_5(Number... ids) {
        return a(ids);
    }

    public void a(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    public void b(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    public void f() {
        onMutation();
    }

    /** the generated addTo: adds this model to the controller */
    public void a(k_2 controller) {
        controller.addInternal(this);
    }

    @Override
    public void unbind(T object) {
        e(object);
    }

    /** unbind, as the generated models override it */
    public void e(T object) {
        a(object);
    }

    /** EpoxyModel's own unbind */
    public void a(T object) {
        super.unbind(object);
    }
}
