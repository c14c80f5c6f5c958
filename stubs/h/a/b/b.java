// Stand-in for the maker's version-check library (no registry serves it) under its R8-shortened name:
// a source of the minimal and current version codes.
package h.a.b;

import io.reactivex.Single;
import lib.versioncheck.api.Versions;

public interface b {
    /** The minimal and current version codes. */
    Single<Versions> loadVersions();
}
