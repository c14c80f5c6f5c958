package app.util;

import e.e.a.l_2;

/**
 * Keeps a global reference to the "Europe/Berlin" time zone.
 */
public final class TimeZoneHolder {
    public static final TimeZoneHolder instance = new TimeZoneHolder();
    
    public final l_2 getBerlinZone() {
        return berlinZone;
    }
    
    /**
     * This is resolved once, when the class loads, and getBerlinZone on any holder returns this
     * same static value.
     */
    public static final l_2 berlinZone = l_2.a("Europe/Berlin");
}
