package app.util;

import org.threeten.bp.ZoneId;

/**
 * Keeps a global reference to the "Europe/Berlin" time zone.
 */
public final class TimeZoneHolder {
    public static final TimeZoneHolder instance = new TimeZoneHolder();
    
    public final ZoneId getBerlinZone() {
        return berlinZone;
    }
    
    /**
     * This is resolved once, when the class loads, and getBerlinZone on any holder returns this
     * same static value.
     */
    public static final ZoneId berlinZone = ZoneId.of("Europe/Berlin");
}
