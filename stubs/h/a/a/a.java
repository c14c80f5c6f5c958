// Stand-in for the maker's version-check library (no registry serves it) under its R8-shortened name for
// the HTTP versions client; see lib.versioncheck.api.VersionsClient.
package h.a.a;

import lib.versioncheck.api.VersionsClient;

public final class a extends VersionsClient {
    public a(int cacheSeconds, String minimalVersionKey, String currentVersionKey) {
        super(cacheSeconds, minimalVersionKey, currentVersionKey);
    }
}
