// Stand-in for Anko's custom layout properties (CustomLayoutPropertiesKt), which no registry serves; written from
// this project's callers.
package org.jetbrains.anko;

import android.view.ViewGroup;

public final class CustomLayoutPropertiesKt {
    private CustomLayoutPropertiesKt() {
    }

    /** Sets the horizontal margin: left and right margin both get the value. */
    public static void setHorizontalMargin(ViewGroup.MarginLayoutParams params, int value) {
        params.leftMargin = value;
        params.rightMargin = value;
    }
}
