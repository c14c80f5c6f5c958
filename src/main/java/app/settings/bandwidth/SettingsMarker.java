/*
 * An empty interface with no members, usable only as a type tag.
 */
package app.settings.bandwidth;

public interface SettingsMarker {
}
