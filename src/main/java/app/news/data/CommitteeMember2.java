/*
 * Immutable value for one committee_members row, with ten fields matching the table's columns. The
 * constructor rejects null text, and equality, hashing and text output are field by field, so two
 * objects built from the same row compare equal. The DAO builds these from cursors and reads them
 * back through the fields and the three getters when binding inserts.
 */
package app.news.data;

import kotlin.jvm.internal.Intrinsics;

public final class CommitteeMember2 {
    public final boolean chairman;
    /**
     * The DAO's insert stores a value of 0 here as NULL through nullif(?, 0).
     */
    public final int committeeMembershipId;
    public final String committeeId;
    public final String image;
    public final String imageLarge;
    public final String land;
    public final int memberId;
    public final String name;
    public final String party;
    public final boolean viceChairman;

    public final boolean isChairman() {
        return this.chairman;
    }

    public final String getCommitteeId() {
        return this.committeeId;
    }

    public final String getImageLarge() {
        return this.imageLarge;
    }

    public CommitteeMember2(int memberId, String committeeId, String name, String image, String imageLarge, String party, String land, boolean chairman, boolean viceChairman, int committeeMembershipId) {
        // All six String parameters are checked, and a null throws before any field is set; since
        // the fields are final and assigned only here, no instance holds a null string.
        Intrinsics.checkParameterIsNotNull(committeeId, "committeeId");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(imageLarge, "imageLarge");
        Intrinsics.checkParameterIsNotNull(party, "party");
        Intrinsics.checkParameterIsNotNull(land, "land");
        this.memberId = memberId;
        this.committeeId = committeeId;
        this.name = name;
        this.image = image;
        this.imageLarge = imageLarge;
        this.party = party;
        this.land = land;
        this.chairman = chairman;
        this.viceChairman = viceChairman;
        this.committeeMembershipId = committeeMembershipId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise obj must be a CommitteeMember2 with all
        // ten fields equal, strings compared null-aware through areEqual.
        if (this != obj) {
            if (obj instanceof CommitteeMember2) {
                CommitteeMember2 other = (CommitteeMember2) obj;
                if (this.memberId != other.memberId || !Intrinsics.areEqual(this.committeeId, other.committeeId) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.image, other.image) || !Intrinsics.areEqual(this.imageLarge, other.imageLarge) || !Intrinsics.areEqual(this.party, other.party) || !Intrinsics.areEqual(this.land, other.land) || this.chairman != other.chairman || this.viceChairman != other.viceChairman || this.committeeMembershipId != other.committeeMembershipId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null string counting as 0:
        // ((memberId×31 + h(committeeId))×31 + h(name))×31 … + committeeMembershipId, wrapping on
        // int overflow.
        int result = this.memberId * 31;
        String committeeId = this.committeeId;
        result = (result + (committeeId != null ? committeeId.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String imageLarge = this.imageLarge;
        result = (result + (imageLarge != null ? imageLarge.hashCode() : 0)) * 31;
        String party = this.party;
        result = (result + (party != null ? party.hashCode() : 0)) * 31;
        String land = this.land;
        result = (result + (land != null ? land.hashCode() : 0)) * 31;
        result = (result + (this.chairman ? 1 : 0)) * 31;
        result = (result + (this.viceChairman ? 1 : 0)) * 31;
        return result + this.committeeMembershipId;
    }

    @Override
    public String toString() {
        // Writes all ten fields as name=value pairs in the same order as the constructor
        // arguments.
        StringBuilder builder = new StringBuilder("LocalCommitteeMember(memberId=");
        builder.append(this.memberId);
        builder.append(", committeeId=");
        builder.append(this.committeeId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", imageLarge=");
        builder.append(this.imageLarge);
        builder.append(", party=");
        builder.append(this.party);
        builder.append(", land=");
        builder.append(this.land);
        builder.append(", chairman=");
        builder.append(this.chairman);
        builder.append(", viceChairman=");
        builder.append(this.viceChairman);
        builder.append(", committeeMembershipId=");
        builder.append(this.committeeMembershipId);
        builder.append(")");
        return builder.toString();
    }
}
