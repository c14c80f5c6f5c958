package de.privirel.android.model.api;

import com.tickaroo.tikxml.TypeConverter;

import e.e.a.e_2;
import e.e.a.q.c_2;

import java.util.Locale;

public final class DateConverter implements TypeConverter<e_2> {

    public final c_2 formatter = c_2.a("dd.MM.yyyy", Locale.GERMANY);

    /**
     * Any Throwable while parsing returns null, so a malformed value becomes a null field.
     */
    @Override public e_2 read(String data) {
        try {
            return e_2.a(data, formatter);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override public String write(e_2 object) {
        return object != null ? object.a(formatter) : null;
    }
}
