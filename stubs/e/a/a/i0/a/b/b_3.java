// Stand-in for Anko's support view group factories (NESTED_SCROLL_VIEW, shortened name e.a.a.i0.a.b.b_3), which no
// registry serves; written from this project's callers.
package e.a.a.i0.a.b;

import android.content.Context;

import e.a.a.i0.a.e_2;

import kotlin.jvm.functions.Function1;

public final class b_3 {
    private b_3() {
    }

    public static Function1<Context, e_2> a() {
        return e_2::new;
    }
}
