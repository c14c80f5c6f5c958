/*
 * Empty marker interface that declares no members and carries no behaviour.
 */
package app.committee;

public interface SpeakersMarker {
}
