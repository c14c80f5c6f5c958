/*
 * Links a news id to a committee id with a startTeaser flag, and compares, hashes and prints by
 * all three values.
 */
package app.news.data;

public final class NewsCommitteeRelation {
    public final String committeeId;
    public final int newsId;
    public final boolean startTeaser;

    /**
     * committeeId is required; a null one ends the call in a throw, while newsId and the flag are
     * primitives.
     */
    public NewsCommitteeRelation(int i, String str, boolean z) {
        if (str == null) {
            m.s.c.i_2.a("committeeId");
            throw null;
        }
        this.newsId = i;
        this.committeeId = str;
        this.startTeaser = z;
    }

    public final String getCommitteeId() {
        return this.committeeId;
    }

    /**
     * Equal only when news id, committee id and flag all match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsCommitteeRelation) {
                NewsCommitteeRelation newsCommitteeRelation = (NewsCommitteeRelation) obj;
                if (this.newsId == newsCommitteeRelation.newsId && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.committeeId, (Object) newsCommitteeRelation.committeeId) && this.startTeaser == newsCommitteeRelation.startTeaser) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (newsId*31 + committeeId hash)*31 plus 1 or 0 for the flag; e.g. newsId 4 with the
     * flag set gives (124 + hash)*31 + 1.
     */
    public int hashCode() {
        int i;
        int i2 = this.newsId * 31;
        String str = this.committeeId;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int i4 = (i2 + i) * 31;
        int i5 = this.startTeaser ? 1 : 0;
        return i4 + i5;
    }

    public String toString() {
        StringBuilder v = new StringBuilder("NewsCommitteeRelation(newsId=");
        v.append(this.newsId);
        v.append(", committeeId=");
        v.append(this.committeeId);
        v.append(", startTeaser=");
        v.append(this.startTeaser);
        v.append(")");
        return v.toString();
    }
}
