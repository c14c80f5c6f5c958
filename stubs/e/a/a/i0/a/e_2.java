// Stand-in for Anko's support _NestedScrollView (shortened name e.a.a.i0.a.e_2), which no registry serves; written from
// this project's callers.
package e.a.a.i0.a;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

public class e_2 extends NestedScrollView {
    public e_2(Context context) {
        super(context);
    }
}
