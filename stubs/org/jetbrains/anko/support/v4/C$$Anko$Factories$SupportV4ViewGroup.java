// Stand-in for Anko's support view group factories (NESTED_SCROLL_VIEW, C$$Anko$Factories$SupportV4ViewGroup), which
// no registry serves; written from this project's callers.
package org.jetbrains.anko.support.v4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$SupportV4ViewGroup {
    public static final C$$Anko$Factories$SupportV4ViewGroup INSTANCE = new C$$Anko$Factories$SupportV4ViewGroup();

    private C$$Anko$Factories$SupportV4ViewGroup() {
    }

    public Function1<Context, _NestedScrollView> getNESTED_SCROLL_VIEW() {
        return _NestedScrollView::new;
    }
}
