/*
 * TikXml converter between LocalDate and dotted day-month-year text with a four-digit year.
 * Reading null or any text that does not parse yields null instead of an exception, and writing
 * null also yields null.
 */
package de.privirel.android.model.api;

import com.tickaroo.tikxml.TypeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class DateConverter implements TypeConverter<LocalDate> {

    /**
     * The pattern has no time or zone, so read and write round-trip a calendar day exactly.
     */
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.GERMANY);

    @Override public LocalDate read(String data) {
        try {
            return LocalDate.parse(data, formatter);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override public String write(LocalDate object) {
        return object != null ? object.format(formatter) : null;
    }
}
