// Stand-in for the maker's version-check library (no registry serves it); written from this project's
// callers. Compares the app's version code with the versions from its source.
package lib.versioncheck.status;

import lib.versioncheck.api.Versions;
import lib.versioncheck.status.model.VersionStatus;

public class VersionStatusResolver {
    public final h.a.b.b versionsSource;

    public VersionStatusResolver(h.a.b.b versionsSource) {
        this.versionsSource = versionsSource;
    }

    /** Below the minimal: update required; below the current: update available; else up to date. */
    public VersionStatus resolve(Versions versions, int appVersion) {
        if (appVersion < versions.minimalVersion) {
            return VersionStatus.UPDATE_REQUIRED;
        }
        if (appVersion < versions.currentVersion) {
            return VersionStatus.UPDATE_AVAILABLE;
        }
        return VersionStatus.UP_TO_DATE;
    }
}
