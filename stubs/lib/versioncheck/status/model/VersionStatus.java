// Stand-in for the maker's version-check library (no registry serves it); written from this project's
// callers. How the installed app version compares with the versions the server names.
package lib.versioncheck.status.model;

public enum VersionStatus {
    /** The app is at least the current version. */
    UP_TO_DATE,
    /** A newer version exists, but this one is still supported. */
    UPDATE_AVAILABLE,
    /** The app is older than the minimal supported version. */
    UPDATE_REQUIRED
}
