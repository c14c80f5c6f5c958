/*
 * Timber tree that reports each log call to App Center. A call with a throwable becomes an error
 * report carrying the tag and message as properties. A call without one becomes an analytics event
 * named by the message, with the tag as its only property.
 */
package app.util;

import app.scroll.ViewUtils;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/** Forwards log calls to App Center: calls with a throwable as crash reports, all others as analytics events. */
public final class AppCenterLogTree extends Timber.Tree {
    @Override public void log(final int priority, final String tag, final String message, final Throwable t) {
        if (message == null) {
            i_2.a("message");
            throw null;
        }
        // Log priority is ignored; only the presence of a throwable decides which route is taken.
        if (t != null) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("tag", tag);
            pairs[1] = new Pair<>("message", message);
            Map map;
            // pairs always holds two entries, so a LinkedHashMap sized through
            // ViewUtils.mapCapacity is built, keeping tag before message.
            if (pairs.length > 0) {
                map = new LinkedHashMap<>(ViewUtils.mapCapacity(pairs.length));
                for (Pair pair : pairs) {
                    map.put(pair.getFirst(), pair.getSecond());
                }
            } else {
                map = ViewUtils.emptyMap();
            }
            Crashes.trackError(t, map, null);
        } else {
            Map<String, String> map = Collections.singletonMap("tag", tag);
            Intrinsics.checkNotNullExpressionValue(map, "java.util.Collections.si\u2026(pair.first, pair.second)");
            Analytics.trackEvent(message, map, 1);
        }
    }
}
