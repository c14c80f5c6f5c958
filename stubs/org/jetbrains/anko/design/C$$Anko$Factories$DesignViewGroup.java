// Stand-in for Anko's design view group factories (C$$Anko$Factories$DesignViewGroup), which no registry serves;
// written from this project's callers.
package org.jetbrains.anko.design;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$DesignViewGroup {
    public static final C$$Anko$Factories$DesignViewGroup INSTANCE = new C$$Anko$Factories$DesignViewGroup();

    private C$$Anko$Factories$DesignViewGroup() {
    }

    public Function1<Context, _AppBarLayout> getAPP_BAR_LAYOUT() {
        return _AppBarLayout::new;
    }

    public Function1<Context, _CollapsingToolbarLayout> getCOLLAPSING_TOOLBAR_LAYOUT() {
        return _CollapsingToolbarLayout::new;
    }

    public Function1<Context, _CoordinatorLayout> getCOORDINATOR_LAYOUT() {
        return _CoordinatorLayout::new;
    }
}
