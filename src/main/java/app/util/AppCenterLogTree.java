package app.util;

import app.scroll.ViewUtils;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m.f_2;
import m.s.c.i_2;

import q.a.a;

/** Forwards log calls to App Center: calls with a throwable as crash reports, all others as analytics events. */
public final class AppCenterLogTree extends a.b {
    /**
     * Priority is ignored; only whether a throwable is present decides between a crash report and
     * an analytics event.
     */
    @Override public void a(final int priority, final String tag, final String message, final Throwable t) {
        // A null message never reaches App Center, because the method ends in an exception.
        if (message == null) {
            i_2.a("message");
            throw null;
        }
        if (t != null) {
            f_2[] pairs = new f_2[2];
            pairs[0] = new f_2<>("tag", tag);
            pairs[1] = new f_2<>("message", message);
            Map map;
            if (pairs.length > 0) {
                // LinkedHashMap keeps "tag" ahead of "message" in the attached crash properties.
                map = new LinkedHashMap<>(ViewUtils.mapCapacity(pairs.length));
                for (f_2 pair : pairs) {
                    map.put(pair.f, pair.g);
                }
            } else {
                map = ViewUtils.emptyMap();
            }
            Crashes.getInstance().a(t, map, null);
        } else {
            // The message becomes the event name, so the tag is the event's only property.
            Map<String, String> map = Collections.singletonMap("tag", tag);
            i_2.a(map, "java.util.Collections.si\u2026(pair.first, pair.second)");
            Analytics instance = Analytics.getInstance();
            List<h.f.a.l.d.l.f_2> list = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                h.f.a.l.d.l.e_2 property = new h.f.a.l.d.l.e_2();
                property.a = entry.getKey();
                property.b = entry.getValue();
                list.add(property);
            }
            instance.a(message, list, null, 1);
        }
    }
}
