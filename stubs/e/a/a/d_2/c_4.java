// Stand-in for Anko's sdk view group factories (C$$Anko$Factories$Sdk27ViewGroup, shortened name e.a.a.d_2.c_4),
// which no registry serves; written from this project's callers.
package e.a.a.d_2;

import android.content.Context;

import e.a.a.p_2;
import e.a.a.v;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

public final class c_4 {
    private c_4() {
    }

    /** FRAME_LAYOUT: the views are _FrameLayout, so callers may type them as p_2 or as _FrameLayout. */
    @SuppressWarnings("unchecked")
    public static <T extends p_2> Function1<Context, T> a() {
        return ctx -> (T) new _FrameLayout(ctx);
    }

    /** LINEAR_LAYOUT */
    public static Function1<Context, v> b() {
        return _LinearLayout::new;
    }
}
