// Stand-in for anko-constraint-layout's default barrier set-up (shortened name i.a.a.b), which no registry serves;
// written from this project's callers: it leaves the barrier as configured.
package i.a.a;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b implements Function1<View, Unit> {
    public static final b f = new b();

    private b() {
    }

    @Override
    public Unit invoke(View barrier) {
        return Unit.INSTANCE;
    }
}
