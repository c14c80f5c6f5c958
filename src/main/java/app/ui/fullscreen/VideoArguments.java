/*
 * Companion provider method that reads the "video_uri" string from the FullscreenVideoFragment's
 * argument bundle so it can be injected under that name.
 */
package app.ui.fullscreen;

import android.os.Bundle;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoArguments {

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        @Named("video_uri")
        public final String provideVideoUri(FullscreenVideoFragment fragment) {
            if (fragment != null) {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // A bundle without the key yields the empty-string default rather than null,
                    // while a fragment with no arguments bundle at all fails through throwNpe
                    // instead.
                    return arguments.getString("video_uri", "");
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        }
    }

    public static final Companion Companion = new Companion(null);
}
