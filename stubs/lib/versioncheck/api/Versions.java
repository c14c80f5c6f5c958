// Stand-in for the maker's version-check library (no registry serves it); written from this project's
// callers. The two version codes the server names.
package lib.versioncheck.api;

public final class Versions {
    public final int minimalVersion;
    public final int currentVersion;

    public Versions(int minimalVersion, int currentVersion) {
        this.minimalVersion = minimalVersion;
        this.currentVersion = currentVersion;
    }

    @Override
    public String toString() {
        return "Versions(minimalVersion=" + minimalVersion + ", currentVersion=" + currentVersion + ")";
    }
}
