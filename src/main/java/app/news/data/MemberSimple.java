/*
 * Holds the ten summary columns of a member row that MemberDao2.selectMemberRoles reads. The
 * constructor requires the six identity and display strings and allows the two district fields and
 * mandat to be null. equals, hashCode and toString all cover every field in constructor order, so
 * two instances with the same values compare and hash alike. The fields are public and mutable, so
 * a change after construction alters equality and hashing.
 */
package app.news.data;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSimple {
    public int id;
    public String land;
    public String name;
    public String party;
    public String image;
    public String normalizedName;
    public String imageLarge;
    public String electoralDistrictName;
    public String electoralDistrictNumber;
    public String mandat;

    public MemberSimple(int id, String name, String normalizedName, String image, String imageLarge, String party, String land, String electoralDistrictNumber, String electoralDistrictName, String mandat) {
        // Checks name, normalizedName, image, imageLarge, party and land in that order, and throws
        // for the first null one, naming that parameter. electoralDistrictNumber,
        // electoralDistrictName and mandat may be null.
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        } else if (normalizedName == null) {
            Intrinsics.checkParameterIsNotNull(normalizedName, "normalizedName");
            throw null;
        } else if (image == null) {
            Intrinsics.checkParameterIsNotNull(image, "image");
            throw null;
        } else if (imageLarge == null) {
            Intrinsics.checkParameterIsNotNull(imageLarge, "imageLarge");
            throw null;
        } else if (party == null) {
            Intrinsics.checkParameterIsNotNull(party, "party");
            throw null;
        } else if (land != null) {
            // Fields are assigned only once all six required strings have passed their checks, so
            // a failed construction yields no object.
            this.id = id;
            this.name = name;
            this.normalizedName = normalizedName;
            this.image = image;
            this.imageLarge = imageLarge;
            this.party = party;
            this.land = land;
            this.electoralDistrictNumber = electoralDistrictNumber;
            this.electoralDistrictName = electoralDistrictName;
            this.mandat = mandat;
        } else {
            Intrinsics.checkParameterIsNotNull(land, "land");
            throw null;
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getParty() {
        return this.party;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemberSimple) {
            MemberSimple memberSimple = (MemberSimple) obj;
            // Equal only when the id and all nine strings match; two nulls count as equal through
            // areEqual.
            if (!(this.id == memberSimple.id && Intrinsics.areEqual((Object) this.name, (Object) memberSimple.name) && Intrinsics.areEqual((Object) this.normalizedName, (Object) memberSimple.normalizedName) && Intrinsics.areEqual((Object) this.image, (Object) memberSimple.image) && Intrinsics.areEqual((Object) this.imageLarge, (Object) memberSimple.imageLarge) && Intrinsics.areEqual((Object) this.party, (Object) memberSimple.party) && Intrinsics.areEqual((Object) this.land, (Object) memberSimple.land) && Intrinsics.areEqual((Object) this.electoralDistrictNumber, (Object) memberSimple.electoralDistrictNumber) && Intrinsics.areEqual((Object) this.electoralDistrictName, (Object) memberSimple.electoralDistrictName) && Intrinsics.areEqual((Object) this.mandat, (Object) memberSimple.mandat))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // field adding 0. The id is therefore multiplied by 31 nine times, and int overflow simply
        // wraps around.
        int result = this.id * 31;
        String str = this.name;
        int mandatHash = 0;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.normalizedName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.image;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imageLarge;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.party;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.land;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.electoralDistrictNumber;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.electoralDistrictName;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.mandat;
        if (str9 != null) {
            mandatHash = str9.hashCode();
        }
        return hashCode8 + mandatHash;
    }

    @Override
    public String toString() {
        // Writes every field in constructor order as name=value pairs inside
        // LocalMemberSimple(...), with null values printed as "null".
        StringBuilder builder = new StringBuilder("LocalMemberSimple(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", normalizedName=");
        builder.append(this.normalizedName);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", imageLarge=");
        builder.append(this.imageLarge);
        builder.append(", party=");
        builder.append(this.party);
        builder.append(", land=");
        builder.append(this.land);
        builder.append(", electoralDistrictNumber=");
        builder.append(this.electoralDistrictNumber);
        builder.append(", electoralDistrictName=");
        builder.append(this.electoralDistrictName);
        builder.append(", mandat=");
        return builder.append(this.mandat).append(")").toString();
    }
}
