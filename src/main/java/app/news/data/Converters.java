/*
 * Converts between the app's types and column values Room can store: date-times to epoch seconds,
 * dates to packed integers, SessionState to its constant name, and string sets to and from one
 * string. Each converter maps null to null, and the later pairs of methods only delegate to the
 * first ones.
 */
package app.news.data;

import app.util.TimeZoneHolder;
import app.scroll.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class Converters {

    /**
     * Reads the seconds as a UTC wall-clock time and gives that same wall-clock time the Berlin
     * zone from TimeZoneHolder, which undoes toTimestamp.
     */
    public final org.threeten.bp.ZonedDateTime toDateTime(Long l) {
        if (l != null) {
            return org.threeten.bp.ZonedDateTime.of(org.threeten.bp.LocalDateTime.ofEpochSecond(l.longValue(), 0, org.threeten.bp.ZoneOffset.UTC), TimeZoneHolder.instance.getBerlinZone());
        }
        return null;
    }

    public final Set<String> parsePipeList(String str) {
        if (str != null) {
            Iterable iterable = m.x.f_2.a(str, new String[]{"|"}, false, 0, 6);
            if (iterable != null) {
                Collection collection = new ArrayList();
                for (Object obj : iterable) {
                    // blank entries are dropped
                    if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                        collection.add(obj);
                    }
                }
                return kotlin.collections.CollectionsKt.toSet(collection);
            }
        }
        return null;
    }

    /**
     * valueOf throws IllegalArgumentException for a name that no SessionState constant has.
     */
    public final SessionState nameToEnum(String str) {
        if (str != null) {
            return SessionState.valueOf(str);
        }
        return null;
    }

    public final String joinPipeList(Set<String> set) {
        if (set != null) {
            return m.o.g_2.a(set, "|", null, null, 0, null, null, 62);
        }
        return null;
    }

    /**
     * Stores the Berlin wall-clock time as if it were UTC: a value not already in zone UTC is
     * moved to Berlin at the same instant, its local time is re-zoned to UTC, and that gives the
     * seconds; e.g. 14:00 in Berlin is stored as the seconds of 14:00 UTC.
     */
    public final Long toTimestamp(org.threeten.bp.ZonedDateTime localTime) {
        if (localTime != null) {
            org.threeten.bp.ZoneId zone = org.threeten.bp.ZoneId.of("UTC");
            ViewUtils.requireNonNull(zone, "zone");
            if (!localTime.getZone().equals(zone)) {
                localTime = org.threeten.bp.ZonedDateTime.of(localTime.withZoneSameInstant(TimeZoneHolder.instance.getBerlinZone()).toLocalDateTime(), zone);
            }
            if (localTime != null) {
                return localTime.toEpochSecond();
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

    public final Integer toDateInt(org.threeten.bp.LocalDate localDate) {
        if (localDate != null) {
            // Packs the date as year*10000 + month*100 + day, so month 3 and day 7 add 307, and
            // integer order follows date order.
            return Integer.valueOf((localDate.getYear() * 10000) + (localDate.getMonthValue() * 100) + localDate.getDayOfMonth());
        }
        return null;
    }

    public final org.threeten.bp.LocalDate toLocalDate(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            // Splits the packed value back into year, month and day; a month or day out of range
            // makes LocalDate.of throw.
            return org.threeten.bp.LocalDate.of(intValue / 10000, (intValue / 100) % 100, intValue % 100);
        }
        return null;
    }

    public final Integer dateToInt(org.threeten.bp.LocalDate localDate) {
        return toDateInt(localDate);
    }

    public final org.threeten.bp.LocalDate intToDate(Integer num) {
        return toLocalDate(num);
    }

    public final Long timeToLong(org.threeten.bp.ZonedDateTime time) {
        return toTimestamp(time);
    }

    public final org.threeten.bp.ZonedDateTime longToTime(Long l) {
        return toDateTime(l);
    }

    public final Set<String> stringToSet(String str) {
        return parsePipeList(str);
    }

    public final String setToString(Set<String> set) {
        return joinPipeList(set);
    }
}
