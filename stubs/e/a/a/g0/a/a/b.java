// Stand-in for Anko's recyclerview view group factories (RECYCLER_VIEW, shortened name e.a.a.g0.a.a.b), which no
// registry serves; written from this project's callers.
package e.a.a.g0.a.a;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class b {
    private b() {
    }

    public static Function1<Context, e.a.a.g0.a.b> a() {
        return _RecyclerView::new;
    }
}
