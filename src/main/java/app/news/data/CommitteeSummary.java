/*
 * Holds one committee's id, names, teaser text and live flag as an immutable value, with equality,
 * hashing and a debug string built from all five fields. The constructor rejects a null for any of
 * the four strings, so every instance starts with non-null text. equals and hashCode use the same
 * five fields, so equal instances always hash alike.
 */
package app.news.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing a committee without details.
 */
public final class CommitteeSummary {

    /**
     * Id of the committee.
     */
    public final String id;

    /**
     * Name of the committee.
     */
    public final String name;

    /**
     * Short name for the committee.
     */
    public final String shortName;

    /**
     * Teaser or description text
     */
    public final String teaser;

    /**
     * If a committee is currently sitting live
     */
    public final boolean live;

    /**
     * Each null check throws through the Kotlin runtime helper, which names the rejected
     * parameter; the throw null after it is reached only if that helper returns, and then throws a
     * NullPointerException. live is a primitive and needs no check.
     */
    public CommitteeSummary(String id, String name, String shortName, String teaser, boolean live) {
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(null, "id");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (shortName == null) {
            Intrinsics.checkParameterIsNotNull(null, "shortName");
            throw null;
        }
        if (teaser == null) {
            Intrinsics.checkParameterIsNotNull(null, "teaser");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.teaser = teaser;
        this.live = live;
    }

    public final boolean isLive() {
        return live;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommitteeSummary) {
                CommitteeSummary other = (CommitteeSummary) obj;
                // Strings compare by value through a null-tolerant helper, and live compares by
                // ==.
                return Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.shortName, (Object) other.shortName) && Intrinsics.areEqual((Object) this.teaser, (Object) other.teaser) && this.live == other.live;
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the fields as ((((id*31+name)*31+shortName)*31+teaser)*31)+live, with live
        // counting as 1 or 0 and int overflow wrapping silently. Example: "a", "b", "c", "d" (hash
        // codes 97 to 100) with live true give running sums 97, 3105, 96354, 2987074, then
        // 2987074*31+1 = 92599295. The null branches yield 0 but are never taken for constructed
        // instances, since the final fields were checked non-null.
        String id = this.id;
        int teaserHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String shortName = this.shortName;
        int shortNameHash = (nameHash + (shortName != null ? shortName.hashCode() : 0)) * 31;
        String teaser = this.teaser;
        if (teaser != null) {
            teaserHash = teaser.hashCode();
        }
        int result = (shortNameHash + teaserHash) * 31;
        boolean live = this.live;
        if (live) {
            live = true;
        }
        return result + (live ? 1 : 0);
    }

    public String toString() {
        // The output starts with the label LocalCommitteeSimple, not the class name, which matters
        // when searching logs for it.
        StringBuilder builder = new StringBuilder("LocalCommitteeSimple(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shortName=");
        builder.append(this.shortName);
        builder.append(", teaser=");
        builder.append(this.teaser);
        builder.append(", live=");
        builder.append(this.live);
        builder.append(")");
        return builder.toString();
    }
}
