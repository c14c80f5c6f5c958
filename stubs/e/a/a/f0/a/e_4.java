// Stand-in for Anko's design view group factories (C$$Anko$Factories$DesignViewGroup, shortened name e.a.a.f0.a.e_4),
// which no registry serves; written from this project's callers.
package e.a.a.f0.a;

import android.content.Context;

import e.a.a.f0.b;
import e.a.a.f0.d_2;
import e.a.a.f0.e_2;

import kotlin.jvm.functions.Function1;

public final class e_4 {
    private e_4() {
    }

    /** APP_BAR_LAYOUT */
    public static Function1<Context, b> a() {
        return b::new;
    }

    /** COLLAPSING_TOOLBAR_LAYOUT */
    public static Function1<Context, d_2> c() {
        return d_2::new;
    }

    /** COORDINATOR_LAYOUT */
    public static Function1<Context, e_2> d() {
        return org.jetbrains.anko.design._CoordinatorLayout::new;
    }
}
