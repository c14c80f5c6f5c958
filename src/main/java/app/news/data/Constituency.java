/*
 * Holds an electoral district as three required strings and formats it for display; equality and
 * hashing cover all three strings, while the display text leaves out land.
 */
package app.news.data;

public final class Constituency {
    public String land;
    public String name;
    public String number;

    /**
     * Parameters arrive as land, number, name; a null in any of them ends the call in a throw, so
     * the fields start non-null.
     */
    public Constituency(String str, String str2, String str3) {
        if (str == null) {
            m.s.c.i_2.a("land");
            throw null;
        }
        if (str2 == null) {
            m.s.c.i_2.a("number");
            throw null;
        }
        if (str3 == null) {
            m.s.c.i_2.a("name");
            throw null;
        }
        this.land = str;
        this.number = str2;
        this.name = str3;
    }

    /**
     * Yields null if any field is empty, else the name followed by the number in parentheses, e.g.
     * name "North" and number "7" give "North (7)".
     */
    public final String displayName() {
        if (hasEmptyField()) {
            return null;
        }
        StringBuilder v = new StringBuilder();
        v.append(this.name);
        v.append(" (");
        v.append(this.number);
        v.append(")");
        return v.toString();
    }

    public final boolean hasEmptyField() {
        return this.land.length() == 0 || this.number.length() == 0 || this.name.length() == 0;
    }

    /**
     * Falls back to an empty string when displayName() gives null, so an incomplete district
     * prints as nothing.
     */
    public String toString() {
        String displayName = displayName();
        return displayName != null ? displayName : "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Constituency) {
                Constituency constituency = (Constituency) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.land, (Object) constituency.land) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.number, (Object) constituency.number) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.name, (Object) constituency.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as ((land hash * 31) + number hash) * 31 + name hash, over the same
     * three fields that equals compares.
     */
    public int hashCode() {
        String str = this.land;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.number;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
