// Stand-in for Anko's AnkoContextImpl, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.content.Context;

public class AnkoContextImpl<T> extends e.a.a.g_2<T> implements AnkoContext<T> {
    public AnkoContextImpl(Context ctx, T owner, boolean setContentView) {
        super(ctx, owner, setContentView);
    }
}
