/*
 * Adds no members beyond those of Presenter; AgendasPresenter implements it.
 */
package app.committee;

public interface AgendasLoader extends Presenter {}
