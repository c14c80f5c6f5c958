// Stand-in for Anko's support view factories (SWIPE_REFRESH_LAYOUT, shortened name e.a.a.i0.a.a.b_3), which no registry
// serves; written from this project's callers.
package e.a.a.i0.a.a;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class b_3 {
    private b_3() {
    }

    public static Function1<Context, SwipeRefreshLayout> a() {
        return SwipeRefreshLayout::new;
    }
}
