/*
 * Records that a member belongs to a gremium, with the gremium's id and name and the kind of
 * membership, plus value equality, hashing and a string form over all five fields.
 */
package app.news.data;

public final class GremiumMembership {
    /**
     * Own key of the membership record, separate from memberId.
     */
    public int id;
    public String gremiumId;
    public String gremiumName;
    public int memberId;
    public String membershipType;

    /**
     * Takes id, memberId, membershipType, gremiumName, gremiumId in that order; the three strings
     * are required and a null one ends the call in a throw.
     */
    public GremiumMembership(int i, int i2, String str, String str2, String str3) {
        if (str == null) {
            m.s.c.i_2.a("membershipType");
            throw null;
        }
        if (str2 == null) {
            m.s.c.i_2.a("gremiumName");
            throw null;
        }
        if (str3 == null) {
            m.s.c.i_2.a("gremiumId");
            throw null;
        }
        this.id = i;
        this.memberId = i2;
        this.membershipType = str;
        this.gremiumName = str2;
        this.gremiumId = str3;
    }

    /**
     * Equal only when both ids and all three strings match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GremiumMembership) {
                GremiumMembership gremiumMembership = (GremiumMembership) obj;
                if (this.id == gremiumMembership.id && this.memberId == gremiumMembership.memberId && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.membershipType, (Object) gremiumMembership.membershipType) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.gremiumName, (Object) gremiumMembership.gremiumName) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.gremiumId, (Object) gremiumMembership.gremiumId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from (id*31 + memberId)*31 and adds each string's hash, multiplying by 31 in between;
     * e.g. id 1 and memberId 2 give 33*31 = 1023 before membershipType is added.
     */
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4 = ((this.id * 31) + this.memberId) * 31;
        String str = this.membershipType;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int i6 = (i4 + i) * 31;
        String str2 = this.gremiumName;
        if (str2 != null) {
            i2 = str2.hashCode();
        } else {
            i2 = 0;
        }
        int i7 = (i6 + i2) * 31;
        String str3 = this.gremiumId;
        if (str3 != null) {
            i3 = str3.hashCode();
        } else {
            i3 = 0;
        }
        return i7 + i3;
    }

    /**
     * Prints all five fields in constructor order.
     */
    public String toString() {
        StringBuilder v = new StringBuilder("GremiumMembership(id=");
        v.append(this.id);
        v.append(", memberId=");
        v.append(this.memberId);
        v.append(", membershipType=");
        v.append(this.membershipType);
        v.append(", gremiumName=");
        v.append(this.gremiumName);
        v.append(", gremiumId=");
        v.append(this.gremiumId);
        v.append(")");
        return v.toString();
    }
}
