// Stand-in for Anko's recyclerview _RecyclerView, which no registry serves; written from this project's callers.
package org.jetbrains.anko.recyclerview.v7;

import android.content.Context;

public class _RecyclerView extends e.a.a.g0.a.b {
    public _RecyclerView(Context context) {
        super(context);
    }
}
