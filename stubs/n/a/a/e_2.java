// Stand-in for the multi-line collapsing-toolbar library's CollapsingToolbarLayout (shortened name n.a.a.e_2), which
// no registry serves; written from this project's callers (AppBarScreenLayout, MemberDetailUi). It is Material's
// CollapsingToolbarLayout; Material 1.1.0 draws the title on one line, so setMaxLines has nothing to set.
package n.a.a;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class e_2 extends CollapsingToolbarLayout {
    public e_2(Context context) {
        super(context);
    }

    public void setMaxLines(int maxLines) {
    }

    public static class a extends CollapsingToolbarLayout.LayoutParams {
        public a(int width, int height) {
            super(width, height);
        }
    }
}
