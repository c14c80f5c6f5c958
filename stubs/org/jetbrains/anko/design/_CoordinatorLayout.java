// Stand-in for Anko's design _CoordinatorLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko.design;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Anko's _CoordinatorLayout also has lparams helpers for laying out children, but this one has
 * only the constructor.
 */
public class _CoordinatorLayout extends CoordinatorLayout {
    public _CoordinatorLayout(Context context) {
        super(context);
    }
}
