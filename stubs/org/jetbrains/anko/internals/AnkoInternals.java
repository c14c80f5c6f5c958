// Stand-in for Anko's AnkoInternals, which no registry serves; written from this project's callers.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.view.View;

public final class AnkoInternals {
    public static final AnkoInternals INSTANCE = new AnkoInternals();

    private AnkoInternals() {
    }

    public static <T extends View> T initiateView(Context ctx, Class<T> viewClass) {
        return e.a.a.a.a.a(ctx, viewClass);
    }
}
