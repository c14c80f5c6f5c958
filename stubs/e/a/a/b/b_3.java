// Stand-in for Anko's custom view factories (vertical layout factory, shortened name e.a.a.b.b_3), which no registry
// serves; written from this project's callers.
package e.a.a.b;

import android.content.Context;
import android.widget.LinearLayout;

import e.a.a.v;

import kotlin.jvm.functions.Function1;

public final class b_3 {
    private static final Function1<Context, v> VERTICAL_LAYOUT = ctx -> {
        v layout = new org.jetbrains.anko._LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    private b_3() {
    }

    public static Function1<Context, v> a() {
        return VERTICAL_LAYOUT;
    }
}
