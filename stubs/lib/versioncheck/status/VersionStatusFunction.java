// Stand-in for the maker's version-check library (no registry serves it); written from this project's
// callers. Maps fetched versions to the status of the given app version code.
package lib.versioncheck.status;

import io.reactivex.functions.Function;
import lib.versioncheck.api.Versions;
import lib.versioncheck.status.model.VersionStatus;

public final class VersionStatusFunction implements Function<Versions, VersionStatus> {
    public final VersionStatusResolver resolver;
    public final int appVersion;

    public VersionStatusFunction(VersionStatusResolver resolver, int appVersion) {
        this.resolver = resolver;
        this.appVersion = appVersion;
    }

    @Override
    public VersionStatus apply(Versions versions) {
        return resolver.resolve(versions, appVersion);
    }
}
