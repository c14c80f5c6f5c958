/*
 * Supplies the committee id, named committee_id for injection, from the arg_committee_id entry
 * that CommitteeNewsFragment.Companion.newInstance puts in the fragment's arguments.
 */
package app.committee.detail2;

import android.os.Bundle;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommitteeIdProvider {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        @Named("committee_id")
        public final String provideCommitteeId(CommitteeNewsFragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");

            Bundle bundle = fragment.getArguments();
            if (bundle != null) {
                // If the bundle lacks the key, the result is an empty string rather than null.
                String committeeId = bundle.getString("arg_committee_id", "");
                Intrinsics.checkExpressionValueIsNotNull(committeeId,
                        "fragment.arguments!!.get\u2026RGUMENT_COMMITTEE_ID, \"\")");
                return committeeId;
            } else {
                // A fragment with no arguments bundle throws NullPointerException here.
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
