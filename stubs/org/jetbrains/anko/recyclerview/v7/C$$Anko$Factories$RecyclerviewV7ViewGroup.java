// Stand-in for Anko's recyclerview view group factories, which no registry serves; written from this project's callers.
package org.jetbrains.anko.recyclerview.v7;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$RecyclerviewV7ViewGroup {
    public static final C$$Anko$Factories$RecyclerviewV7ViewGroup INSTANCE =
            new C$$Anko$Factories$RecyclerviewV7ViewGroup();

    private C$$Anko$Factories$RecyclerviewV7ViewGroup() {
    }

    public Function1<Context, _RecyclerView> getRECYCLER_VIEW() {
        return _RecyclerView::new;
    }
}
