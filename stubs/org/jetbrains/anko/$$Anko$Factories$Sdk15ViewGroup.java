// Stand-in for Anko's sdk15 view group factories, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk15ViewGroup {
    public static final $$Anko$Factories$Sdk15ViewGroup INSTANCE = new $$Anko$Factories$Sdk15ViewGroup();

    private $$Anko$Factories$Sdk15ViewGroup() {
    }

    public Function1<Context, _FrameLayout> getFRAME_LAYOUT() {
        return C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
    }

    public Function1<Context, _LinearLayout> getLINEAR_LAYOUT() {
        return _LinearLayout::new;
    }
}
