// Stand-in for Anko's custom view factories (C$$Anko$Factories$CustomViews), which no registry serves; written from
// this project's callers.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$CustomViews {
    public static final C$$Anko$Factories$CustomViews INSTANCE = new C$$Anko$Factories$CustomViews();

    private static final Function1<Context, _LinearLayout> VERTICAL_LAYOUT = ctx -> {
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    private C$$Anko$Factories$CustomViews() {
    }

    public Function1<Context, _LinearLayout> getVERTICAL_LAYOUT_FACTORY() {
        return VERTICAL_LAYOUT;
    }
}
