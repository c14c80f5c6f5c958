// Stands in for Epoxy's com.airbnb.epoxy.GeneratedModel under its R8-shortened name: the decompiled
// models implement handlePreBind as a(r, T, int) and handlePostBind as a(T, int). Those bodies only
// validate the model state and never read the view holder, so none is handed on.
package h.b.a;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public interface s<T> extends GeneratedModel<T> {

    void a(r holder, T object, int position);

    /** handlePostBind */
    void a(T object, int position);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, T object, int position) {
        a((r) null, object, position);
    }

    @Override
    default void handlePostBind(T object, int position) {
        a(object, position);
    }
}
