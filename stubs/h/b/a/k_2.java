// Stands in for Epoxy's com.airbnb.epoxy.EpoxyController under its R8-shortened name, as the decompiled
// controllers extend it: a real EpoxyController. Their inlined `addInternal(model); model.b(this);`
// (the generated models' addTo) cannot reach Epoxy's package-private addInternal, so addInternal here
// adds the model the public way (add -> model.addTo(controller)); a second debug validation through
// the model's b(controller) alias is a no-op for an already added model.
package h.b.a;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public abstract class k_2 extends EpoxyController {

    /** adds the model to the models being built (EpoxyController.add) */
    public void addInternal(EpoxyModel<?> model) {
        add(model);
    }
}
