// Stand-in for Anko's _FrameLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.content.Context;

public class _FrameLayout extends e.a.a.p_2 {
    public _FrameLayout(Context context) {
        super(context);
    }
}
