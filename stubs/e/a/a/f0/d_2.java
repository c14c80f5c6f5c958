// Stand-in for Anko's design _CollapsingToolbarLayout (shortened name e.a.a.f0.d_2), which no registry serves; written
// from this project's callers.
package e.a.a.f0;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class d_2 extends CollapsingToolbarLayout {
    public d_2(Context context) {
        super(context);
    }
}
