// Stand-in for Anko's sdk view group factories (C$$Anko$Factories$Sdk27ViewGroup), which no registry serves; written
// from this project's callers.
package org.jetbrains.anko;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$Sdk27ViewGroup {
    public static final C$$Anko$Factories$Sdk27ViewGroup INSTANCE = new C$$Anko$Factories$Sdk27ViewGroup();

    private C$$Anko$Factories$Sdk27ViewGroup() {
    }

    public Function1<Context, _FrameLayout> getFRAME_LAYOUT() {
        return _FrameLayout::new;
    }

    public Function1<Context, _LinearLayout> getLINEAR_LAYOUT() {
        return _LinearLayout::new;
    }
}
