// Stand-in for Anko's custom layout properties (CustomLayoutPropertiesKt, shortened name e.a.a.m_2), which no registry
// serves; written from this project's callers.
package e.a.a;

import android.view.ViewGroup;

public final class m_2 {
    private m_2() {
    }

    /** Sets the horizontal margin: left and right margin both get the value. */
    public static void a(ViewGroup.MarginLayoutParams params, int value) {
        params.leftMargin = value;
        params.rightMargin = value;
    }
}
