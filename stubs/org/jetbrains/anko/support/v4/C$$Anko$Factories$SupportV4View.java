// Stand-in for Anko's support view factories (SWIPE_REFRESH_LAYOUT, C$$Anko$Factories$SupportV4View), which no
// registry serves; written from this project's callers.
package org.jetbrains.anko.support.v4;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$SupportV4View {
    public static final C$$Anko$Factories$SupportV4View INSTANCE = new C$$Anko$Factories$SupportV4View();

    private C$$Anko$Factories$SupportV4View() {
    }

    public Function1<Context, SwipeRefreshLayout> getSWIPE_REFRESH_LAYOUT() {
        return SwipeRefreshLayout::new;
    }
}
