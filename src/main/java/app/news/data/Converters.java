package app.news.data;

import app.util.TimeZoneHolder;
import app.scroll.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class Converters {

    public final e.e.a.o_2 toDateTime(Long l) {
        if (l != null) {
            // Reverses toTimestamp, then places the result in the zone from
            // TimeZoneHolder.getBerlinZone(). null maps to null.
            return e.e.a.o_2.a(e.e.a.f_2.a(l.longValue(), 0, e.e.a.m_2.k), TimeZoneHolder.Companion.getBerlinZone());
        }
        return null;
    }

    public final Set<String> parsePipeList(String str) {
        if (str != null) {
            // null gives null. "a||b" gives {a, b}, and duplicates collapse because the result is
            // a Set.
            Iterable iterable = m.x.f_2.a(str, new String[]{"|"}, false, 0, 6);
            if (iterable != null) {
                Collection collection = new ArrayList();
                for (Object obj : iterable) {
                    // blank entries are dropped
                    if (!m.x.f_2.b((String) obj)) {
                        collection.add(obj);
                    }
                }
                return m.o.g_2.f(collection);
            }
        }
        return null;
    }

    public final SessionState nameToEnum(String str) {
        if (str != null) {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return SessionState.valueOf(str);
        }
        return null;
    }

    public final String joinPipeList(Set<String> set) {
        if (set != null) {
            // Entries must not contain "|" and must not be blank, or they will not come back
            // unchanged through parsePipeList.
            return m.o.g_2.a(set, "|", null, null, 0, null, null, 62);
        }
        return null;
    }

    public final Long toTimestamp(e.e.a.o_2 localTime) {
        if (localTime != null) {
            e.e.a.l_2 zone = e.e.a.l_2.a("UTC");
            ViewUtils.requireNonNull(zone, "zone");
            // Moved into UTC before c() so the stored value does not depend on the zone it came in
            // with.
            if (!localTime.h_3.equals(zone)) {
                localTime = e.e.a.o_2.a(localTime.f, zone, localTime.g);
            }
            if (localTime != null) {
                return localTime.c();
            }
        }
        return null;
    }

    public final String enumToName(SessionState sessionState) {
        if (sessionState != null) {
            return sessionState.name();
        }
        return null;
    }

    public final Integer toDateInt(e.e.a.e_2 localDate) {
        if (localDate != null) {
            // Packs as f*10000 + g*100 + h_3. For example, 12, 4, 9 gives 120409, which
            // toLocalDate splits back into 12, 4, 9. This only round-trips while g and h_3 stay
            // below 100.
            return Integer.valueOf((localDate.f * 10000) + (localDate.g * 100) + localDate.h_3);
        }
        return null;
    }

    public final e.e.a.e_2 toLocalDate(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            return e.e.a.e_2.a(intValue / 10000, (intValue / 100) % 100, intValue % 100);
        }
        return null;
    }
}
