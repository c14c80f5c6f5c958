/*
 * Reads the member info text from a fragment's arguments under the key arg_info, the same key as
 * ARG_INFO in MemberDetailFragment2, for injection as member_info.
 */
package app.member.detail;

import android.os.Bundle;

import javax.inject.Named;

public abstract class MemberInfoModule {
    public static final Companion Companion = new Companion(null);

    public MemberInfoModule() {
        super();
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }

        @Named("member_info")
        public final String provideMemberInfo(MemberDetailFragment2 fragment) {
            Bundle args = fragment.getArguments();
            // A missing bundle and a missing key both give an empty string, so the result is never
            // null.
            if (args != null) {
                String info = args.getString("arg_info");
                if (info != null) {
                    return info;
                }
            }
            return "";
        }
    }
}
