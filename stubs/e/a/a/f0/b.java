// Stand-in for Anko's design _AppBarLayout (shortened name e.a.a.f0.b), which no registry serves; written from this
// project's callers.
package e.a.a.f0;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class b extends AppBarLayout {
    public b(Context context) {
        super(context);
    }
}
