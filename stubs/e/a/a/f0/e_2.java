// Stand-in for Anko's design _CoordinatorLayout (shortened name e.a.a.f0.e_2), which no registry serves; written from
// this project's callers.
package e.a.a.f0;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class e_2 extends CoordinatorLayout {
    public e_2(Context context) {
        super(context);
    }
}
