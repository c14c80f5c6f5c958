// Stand-in for Anko's _FrameLayout (shortened name e.a.a.p_2), which no registry serves; written from this project's callers.
package e.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class p_2 extends FrameLayout {
    public p_2(Context context) {
        super(context);
    }
}
