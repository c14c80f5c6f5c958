// Stand-in for Anko's _LinearLayout (shortened name e.a.a.v), which no registry serves; written from this project's callers.
package e.a.a;

import android.content.Context;
import android.widget.LinearLayout;

public class v extends LinearLayout {
    public v(Context context) {
        super(context);
    }
}
