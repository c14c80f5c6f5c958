package de.privirel.android.model.api;

import app.util.TimeZoneHolder;

import com.tickaroo.tikxml.TypeConverter;

import e.e.a.f_2;
import e.e.a.o_2;
import e.e.a.q.c_2;

import java.util.Locale;

public final class DateTimeConverter implements TypeConverter<o_2> {

    public final c_2 formatter = c_2.a("dd.MM.yyyy HH:mm", Locale.GERMANY);

    /**
     * Parsed values are placed in the zone from getBerlinZone; any Throwable during parsing
     * returns null.
     */
    @Override public o_2 read(String data) {
        try {
            return f_2.a(data, formatter).a(TimeZoneHolder.instance.getBerlinZone());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override public String write(o_2 object) {
        return object != null ? object.a(formatter) : null;
    }
}
