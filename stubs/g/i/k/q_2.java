// Stand-in for the R8-shortened name of androidx.core.view.ViewCompat as the decompiled Java calls it
// (static members only); hands on to the served androidx core.
package g.i.k;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class q_2 {
    private q_2() {
    }

    public static void a(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
