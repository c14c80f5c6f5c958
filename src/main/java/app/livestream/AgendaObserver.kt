package app.livestream

/**
 * The melmenia screen whose reminder button a ScheduleNotificationSetup serves.
 */
class AgendaObserver(val fragment: MelmeniaFragment)
