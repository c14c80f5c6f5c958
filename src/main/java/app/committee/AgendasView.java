/*
 * Marker interface that declares no methods.
 */
package app.committee;

public interface AgendasView {}
