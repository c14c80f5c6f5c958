// Stands in for Epoxy's com.airbnb.epoxy.EpoxyViewHolder under its R8-shortened name, as the parameter type
// of the decompiled models' handlePreBind (see h.b.a.s).
package h.b.a;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;

public class r extends EpoxyViewHolder {

    public r(View view, boolean saveInitialState) {
        super(view, saveInitialState);
    }
}
