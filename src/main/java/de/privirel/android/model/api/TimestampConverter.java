/*
 * TikXml converter between ZonedDateTime and a compact fourteen-digit timestamp of year, month,
 * day, hour, minute and second with no separators.
 */
package de.privirel.android.model.api;

import app.util.TimeZoneHolder;

import com.tickaroo.tikxml.TypeConverter;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class TimestampConverter implements TypeConverter<ZonedDateTime> {

    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.GERMANY);

    @Override public ZonedDateTime read(String data) {
        try {
            // The parsed local time is placed in the Berlin zone from TimeZoneHolder; malformed
            // text or null gives null.
            return LocalDateTime.parse(data, formatter).atZone(TimeZoneHolder.instance.getBerlinZone());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override public String write(ZonedDateTime object) {
        // The object's local fields are written as they are, with no conversion to Berlin and
        // sub-second parts dropped.
        return object != null ? object.format(formatter) : null;
    }
}
