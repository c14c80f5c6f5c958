/*
 * Marker interface that adds no members to SettingsRepository.
 */
package app.committee;

public interface MembersFilterMarker extends SettingsRepository {
}
