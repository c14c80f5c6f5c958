package app.committee;

/**
 * The app settings as they are injected (NotificationScheduler through MembersFilterMarker).
 * Callers reach its members by casting to the implementation.
 */
public interface SettingsRepository {}
