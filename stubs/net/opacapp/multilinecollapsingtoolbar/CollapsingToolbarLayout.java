// Stand-in for the multi-line collapsing-toolbar library's CollapsingToolbarLayout (net.opacapp.multilinecollapsingtoolbar,
// under its real names; the decompiled code had called it n.a.a.e_2 and its LayoutParams n.a.a.e_2.a), which
// no registry serves; written from this project's callers (AppBarScreenLayout, MemberDetailUi). It is Material's
// CollapsingToolbarLayout; Material 1.1.0 draws the title on one line, so setMaxLines has nothing to set.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    /**
     * Ignores maxLines; the multi-line library's setMaxLines sets how many lines the expanded
     * title may take.
     */
    public void setMaxLines(int maxLines) {
    }

    public static class LayoutParams extends com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
