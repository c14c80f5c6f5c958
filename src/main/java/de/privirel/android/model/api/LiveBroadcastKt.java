/*
 * A committee live broadcast counts as a special event only when its committee id is exactly "SV".
 */
package de.privirel.android.model.api;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveBroadcastKt {
    public static final boolean isSpecialEvent(CommitteeLiveBroadcast committeeLiveBroadcast) {
        if (committeeLiveBroadcast != null) {
            // areEqual accepts null, so a null committee id gives false, while a null broadcast
            // throws.
            return Intrinsics.areEqual((Object) committeeLiveBroadcast.getCommitteeId(), (Object) "SV");
        }
        i_2.a("$this$isSpecialEvent");
        throw null;
    }
}
