package app.livestream2;

import android.os.Bundle;
import android.os.Parcelable;

import de.privirel.android.model.api.CommitteeLiveBroadcast;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveBroadcastArgs {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Reads the broadcast from the Bundle in the fragment arguments under the key "broadcast". A missing
         * bundle or a missing entry never returns normally.
         */
        public final CommitteeLiveBroadcast getBroadcast(SpecialEventFragment fragment) {
            if (fragment == null) {
                i_2.a("fragment");
                throw null;
            }
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Parcelable parcelable = arguments.getParcelable("broadcast");
                if (parcelable == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The cast fails if the entry is a different Parcelable type.
                return (CommitteeLiveBroadcast) parcelable;
            }
        }
    }
}
