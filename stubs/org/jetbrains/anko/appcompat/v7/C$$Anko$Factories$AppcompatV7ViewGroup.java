// Stand-in for Anko's appcompat view group factories (TOOLBAR, C$$Anko$Factories$AppcompatV7ViewGroup), which no
// registry serves; written from this project's callers.
package org.jetbrains.anko.appcompat.v7;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class C$$Anko$Factories$AppcompatV7ViewGroup {
    public static final C$$Anko$Factories$AppcompatV7ViewGroup INSTANCE =
            new C$$Anko$Factories$AppcompatV7ViewGroup();

    private C$$Anko$Factories$AppcompatV7ViewGroup() {
    }

    public Function1<Context, _Toolbar> getTOOLBAR() {
        return _Toolbar::new;
    }
}
