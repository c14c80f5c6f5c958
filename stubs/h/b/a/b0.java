// Stands in for Epoxy's com.airbnb.epoxy.OnModelBoundListener under its R8-shortened name (the type of the
// decompiled models' bound-listener fields).
package h.b.a;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface b0<T extends EpoxyModel<?>, V> extends OnModelBoundListener<T, V> {
}
