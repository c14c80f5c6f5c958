// Stand-in for the maker's version-check library (no registry serves it) under its R8-shortened name for
// the version checker; see lib.versioncheck.status.VersionStatusResolver.
package h.a.b;

import lib.versioncheck.status.VersionStatusResolver;

public final class d_2 extends VersionStatusResolver {
    public d_2(b fetcher) {
        super(fetcher);
    }
}
