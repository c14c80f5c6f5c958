/*
 * TikXml converter between ZonedDateTime and dotted day-month-year text followed by hour and
 * minute.
 */
package de.privirel.android.model.api;

import app.util.TimeZoneHolder;

import com.tickaroo.tikxml.TypeConverter;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class DateTimeConverter implements TypeConverter<ZonedDateTime> {

    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.GERMANY);

    @Override public ZonedDateTime read(String data) {
        try {
            // The text carries no zone, so it is read as Berlin wall time from TimeZoneHolder; any
            // parse failure, including null input, gives null.
            return LocalDateTime.parse(data, formatter).atZone(TimeZoneHolder.instance.getBerlinZone());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override public String write(ZonedDateTime object) {
        // The object's own local time is printed without conversion to Berlin, and seconds are
        // dropped, so only Berlin values with zero seconds round-trip unchanged.
        return object != null ? object.format(formatter) : null;
    }
}
