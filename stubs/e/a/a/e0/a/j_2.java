// Stand-in for Anko's appcompat _Toolbar (shortened name e.a.a.e0.a.j_2), which no registry serves; written from this
// project's callers.
package e.a.a.e0.a;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class j_2 extends Toolbar {
    public j_2(Context context) {
        super(context);
    }
}
