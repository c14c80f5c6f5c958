// Stand-in for Anko's design _CollapsingToolbarLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class _CollapsingToolbarLayout extends CollapsingToolbarLayout {
    public _CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
