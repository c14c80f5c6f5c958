/*
 * Reads the member id from a fragment's arguments under the key member_id, for injection as the
 * value named member_id.
 */
package app.member.detail;

import android.os.Bundle;

import javax.inject.Named;

public abstract class MemberIdModule {
    public static final Companion Companion = new Companion(null);

    public MemberIdModule() {
        super();
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }

        @Named("member_id")
        public final int provideMemberId(MemberDetailFragment fragment) {
            Bundle args = fragment.getArguments();
            // With no arguments at all this throws a NullPointerException; a bundle without the
            // key gives 0 from getInt.
            if (args == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            return args.getInt("member_id");
        }
    }
}
