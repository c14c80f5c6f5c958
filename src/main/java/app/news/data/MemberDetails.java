/*
 * Carries one member's id, names, images, party, land, district, mandate, links, function, social
 * profiles and biography as a mutable record with value equality over all twenty fields.
 * MemberDao.insertMemberWithMemberships reads getId to bind the member's id when clearing its
 * memberships. The constructor demands non-null name, normalizedName, image, imageLarge, party and
 * land but accepts null for the other thirteen strings. Every field stays publicly assignable
 * afterwards, so equals and hashCode treat each string as possibly null.
 */
package app.news.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing a member with their personal and contact details.
 */
public final class MemberDetails {

    /**
     * A plain int with no range check. It is the value MemberDao binds to the memberships delete
     * statement, and it seeds hashCode directly.
     */
    public int id;

    public String name;

    public String normalizedName;

    public String image;

    public String imageLarge;

    public String party;

    public String land;

    /**
     * From here to otherExperience the strings are not checked by the constructor and may be null.
     */
    public String electoralDistrictNumber;

    public String electoralDistrictName;

    public String mandat;

    public String webLink;

    public String firstName;

    public String lastName;

    public String function;

    public String website;

    public String facebook;

    public String twitter;

    public String instagram;

    public String bio;

    public String otherExperience;

    /**
     * The six null checks run before any field is assigned, so a rejected call builds nothing.
     * Each throws through the Kotlin runtime helper, which names the parameter, and throw null is
     * a NullPointerException fallback in case the helper returns. Nothing else is validated: any
     * id, including 0 and negatives, and empty strings are accepted.
     */
    public MemberDetails(int id, String name, String normalizedName, String image, String imageLarge, String party, String land, String electoralDistrictNumber, String electoralDistrictName, String mandat, String webLink, String firstName, String lastName, String function, String website, String facebook, String twitter, String instagram, String bio, String otherExperience) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (normalizedName == null) {
            Intrinsics.checkParameterIsNotNull(null, "normalizedName");
            throw null;
        }
        if (image == null) {
            Intrinsics.checkParameterIsNotNull(null, "image");
            throw null;
        }
        if (imageLarge == null) {
            Intrinsics.checkParameterIsNotNull(null, "imageLarge");
            throw null;
        }
        if (party == null) {
            Intrinsics.checkParameterIsNotNull(null, "party");
            throw null;
        }
        if (land == null) {
            Intrinsics.checkParameterIsNotNull(null, "land");
            throw null;
        }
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
        this.webLink = webLink;
        this.firstName = firstName;
        this.lastName = lastName;
        this.function = function;
        this.website = website;
        this.facebook = facebook;
        this.twitter = twitter;
        this.instagram = instagram;
        this.bio = bio;
        this.otherExperience = otherExperience;
    }

    /**
     * Read by MemberDao.insertMemberWithMemberships to bind the memberships delete. It reads the
     * public field, so it reflects any later reassignment.
     */
    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getMandat() {
        return mandat;
    }

    public final String getNormalizedName() {
        return normalizedName;
    }

    /**
     * Identity returns true at once; a null or non-MemberDetails argument fails instanceof and
     * returns false. Otherwise id is compared by == and each string through a null-tolerant helper
     * in declaration order, stopping at the first difference, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemberDetails) {
                MemberDetails other = (MemberDetails) obj;
                if (this.id == other.id && Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.normalizedName, (Object) other.normalizedName) && Intrinsics.areEqual((Object) this.image, (Object) other.image) && Intrinsics.areEqual((Object) this.imageLarge, (Object) other.imageLarge) && Intrinsics.areEqual((Object) this.party, (Object) other.party) && Intrinsics.areEqual((Object) this.land, (Object) other.land) && Intrinsics.areEqual((Object) this.electoralDistrictNumber, (Object) other.electoralDistrictNumber) && Intrinsics.areEqual((Object) this.electoralDistrictName, (Object) other.electoralDistrictName) && Intrinsics.areEqual((Object) this.mandat, (Object) other.mandat) && Intrinsics.areEqual((Object) this.webLink, (Object) other.webLink) && Intrinsics.areEqual((Object) this.firstName, (Object) other.firstName) && Intrinsics.areEqual((Object) this.lastName, (Object) other.lastName) && Intrinsics.areEqual((Object) this.function, (Object) other.function) && Intrinsics.areEqual((Object) this.website, (Object) other.website) && Intrinsics.areEqual((Object) this.facebook, (Object) other.facebook) && Intrinsics.areEqual((Object) this.twitter, (Object) other.twitter) && Intrinsics.areEqual((Object) this.instagram, (Object) other.instagram) && Intrinsics.areEqual((Object) this.bio, (Object) other.bio) && Intrinsics.areEqual((Object) this.otherExperience, (Object) other.otherExperience)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from id*31, then for each string in declaration order adds its hash (0 when null) and
     * multiplies by 31. otherExperience is added last without a final multiply, and int overflow
     * wraps. For example, id 2 starts the fold at 62 before name is added. Because the fields are
     * mutable, changing one after the object is put in a HashSet or used as a HashMap key changes
     * this value, and the entry can no longer be found.
     */
    public int hashCode() {
        int idHash = this.id * 31;
        String name = this.name;
        int otherExperienceHash = 0;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String normalizedName = this.normalizedName;
        int normalizedNameHash = (nameHash + (normalizedName != null ? normalizedName.hashCode() : 0)) * 31;
        String image = this.image;
        int imageHash = (normalizedNameHash + (image != null ? image.hashCode() : 0)) * 31;
        String imageLarge = this.imageLarge;
        int imageLargeHash = (imageHash + (imageLarge != null ? imageLarge.hashCode() : 0)) * 31;
        String party = this.party;
        int partyHash = (imageLargeHash + (party != null ? party.hashCode() : 0)) * 31;
        String land = this.land;
        int landHash = (partyHash + (land != null ? land.hashCode() : 0)) * 31;
        String electoralDistrictNumber = this.electoralDistrictNumber;
        int districtNumberHash = (landHash + (electoralDistrictNumber != null ? electoralDistrictNumber.hashCode() : 0)) * 31;
        String electoralDistrictName = this.electoralDistrictName;
        int districtNameHash = (districtNumberHash + (electoralDistrictName != null ? electoralDistrictName.hashCode() : 0)) * 31;
        String mandat = this.mandat;
        int mandatHash = (districtNameHash + (mandat != null ? mandat.hashCode() : 0)) * 31;
        String webLink = this.webLink;
        int webLinkHash = (mandatHash + (webLink != null ? webLink.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (webLinkHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String function = this.function;
        int functionHash = (lastNameHash + (function != null ? function.hashCode() : 0)) * 31;
        String website = this.website;
        int websiteHash = (functionHash + (website != null ? website.hashCode() : 0)) * 31;
        String facebook = this.facebook;
        int facebookHash = (websiteHash + (facebook != null ? facebook.hashCode() : 0)) * 31;
        String twitter = this.twitter;
        int twitterHash = (facebookHash + (twitter != null ? twitter.hashCode() : 0)) * 31;
        String instagram = this.instagram;
        int instagramHash = (twitterHash + (instagram != null ? instagram.hashCode() : 0)) * 31;
        String bio = this.bio;
        int bioHash = (instagramHash + (bio != null ? bio.hashCode() : 0)) * 31;
        String otherExperience = this.otherExperience;
        if (otherExperience != null) {
            otherExperienceHash = otherExperience.hashCode();
        }
        return bioHash + otherExperienceHash;
    }

    /**
     * Lists every field in declaration order under the label LocalMember, with nulls printed as
     * null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("LocalMember(id=");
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
        builder.append(this.mandat);
        builder.append(", webLink=");
        builder.append(this.webLink);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", function=");
        builder.append(this.function);
        builder.append(", website=");
        builder.append(this.website);
        builder.append(", facebook=");
        builder.append(this.facebook);
        builder.append(", twitter=");
        builder.append(this.twitter);
        builder.append(", instagram=");
        builder.append(this.instagram);
        builder.append(", bio=");
        builder.append(this.bio);
        builder.append(", otherExperience=");
        builder.append(this.otherExperience);
        builder.append(")");
        return builder.toString();
    }
}
