// Stand-in for Anko's design _CoordinatorLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko.design;

import android.content.Context;

public class _CoordinatorLayout extends e.a.a.f0.e_2 {
    public _CoordinatorLayout(Context context) {
        super(context);
    }
}
