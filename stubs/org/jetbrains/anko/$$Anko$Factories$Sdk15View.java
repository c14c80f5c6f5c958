// Stand-in for Anko's sdk15 view factories, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk15View {
    public static final $$Anko$Factories$Sdk15View INSTANCE = new $$Anko$Factories$Sdk15View();

    private $$Anko$Factories$Sdk15View() {
    }

    public Function1<Context, ImageView> getIMAGE_VIEW() {
        return C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
    }
}
