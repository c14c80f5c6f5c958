/*
 * Declares reads of the members filter, each part observable in a stored or temporary copy chosen
 * by temp, plus the MembersFilter value that holds all five parts together.
 */
package app.committee;

import app.news.data.Constituency;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public interface MembersFilterStorage {

    /** The selected parties, of the stored filter or (temp) of the one being edited. */
    io.reactivex.Observable<Set<String>> observeParties(boolean temp);

    /** The selected land; "" when none is set. */
    io.reactivex.Observable<String> observeLand(boolean temp);

    /**
     * Emits the district as one Constituency; the shown implementation builds it from three
     * strings that default to "" and suppresses consecutive equal values.
     */
    io.reactivex.Observable<Constituency> observeElectoralDistrict(boolean temp);

    /** The selected mandates. */
    io.reactivex.Observable<Set<String>> observeMandat(boolean temp);

    /**
     * Immutable value for a whole filter; any field may be null, and both equals and hashCode
     * accept that.
     */
    public final class MembersFilter {
        public final String name;
        public final Set<String> parties;
        public final String land;
        public final Constituency electoralDistrict;
        public final Set<String> mandat;

        public MembersFilter(String name, Set<String> parties, String land, Constituency electoralDistrict, Set<String> mandat) {
            this.name = name;
            this.parties = parties;
            this.land = land;
            this.electoralDistrict = electoralDistrict;
            this.mandat = mandat;
        }

        /**
         * Equal when it is the same instance, or when another MembersFilter has each field equal,
         * with Intrinsics.areEqual treating two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MembersFilter) && Intrinsics.areEqual((Object) this.name, (Object) ((MembersFilter) obj).name) && Intrinsics.areEqual((Object) this.parties, (Object) ((MembersFilter) obj).parties) && Intrinsics.areEqual((Object) this.land, (Object) ((MembersFilter) obj).land) && Intrinsics.areEqual((Object) this.electoralDistrict, (Object) ((MembersFilter) obj).electoralDistrict) && Intrinsics.areEqual((Object) this.mandat, (Object) ((MembersFilter) obj).mandat);
            }
            return true;
        }

        /**
         * Standard 31-based chain over the fields in declaration order, with null counting as 0;
         * int overflow wraps. Example: name "a" (hash 97) with every other field null gives 97
         * times 31 to the fourth, 89581537.
         */
        @Override
        public int hashCode() {
            String name = this.name;
            int mandatHash = 0;
            int nameHash = (name != null ? name.hashCode() : 0) * 31;
            Set<String> parties = this.parties;
            int partiesHash = (nameHash + (parties != null ? parties.hashCode() : 0)) * 31;
            String land = this.land;
            int landHash = (partiesHash + (land != null ? land.hashCode() : 0)) * 31;
            Constituency district = this.electoralDistrict;
            int districtHash = (landHash + (district != null ? district.hashCode() : 0)) * 31;
            Set<String> mandat = this.mandat;
            if (mandat != null) {
                mandatHash = mandat.hashCode();
            }
            return districtHash + mandatHash;
        }

        /**
         * Lists the fields in declaration order, closing with ")".
         */
        @Override
        public String toString() {
            StringBuilder builder = h.c.a.a.a.a("MembersFilter(name=");
            builder.append(this.name);
            builder.append(", parties=");
            builder.append(this.parties);
            builder.append(", land=");
            builder.append(this.land);
            builder.append(", electoralDistrict=");
            builder.append(this.electoralDistrict);
            builder.append(", mandat=");
            builder.append(this.mandat);
            builder.append(")");
            return builder.toString();
        }
    }
}
