// Stand-in for Anko's appcompat view group factories (TOOLBAR, shortened name e.a.a.e0.a.a.b_3), which no registry
// serves; written from this project's callers.
package e.a.a.e0.a.a;

import android.content.Context;

import e.a.a.e0.a.j_2;

import kotlin.jvm.functions.Function1;

public final class b_3 {
    private b_3() {
    }

    public static Function1<Context, j_2> a() {
        return j_2::new;
    }
}
