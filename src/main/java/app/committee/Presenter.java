package app.committee;

/**
 * The agendas repository as the notification service injects it (AgendasPresenter).
 */
public interface Presenter {}
