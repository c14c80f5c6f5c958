// Stand-in for Anko's design _AppBarLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class _AppBarLayout extends AppBarLayout {
    public _AppBarLayout(Context context) {
        super(context);
    }
}
