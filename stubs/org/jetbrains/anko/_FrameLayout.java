// Stand-in for Anko's _FrameLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.FrameLayout;

public class _FrameLayout extends FrameLayout {
    public _FrameLayout(Context context) {
        super(context);
    }
}
