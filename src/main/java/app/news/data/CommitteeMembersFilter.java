/*
 * Holds one committee's member filter (the chosen parties, functions and land) together with a
 * temp flag, so that one committee id can have both a stored row and a temporary row, which the
 * DAO queries by id and temp. equals and hashCode compare all five fields by value.
 */
package app.news.data;

import androidx.annotation.NonNull;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CommitteeMembersFilter {
    @NonNull
    public final String id;
    /**
     * false marks the stored filter and true the temporary one; the DAO writes it to the temp
     * column as 1 or 0.
     */
    public boolean temp;
    @NonNull
    public Set<String> parties;
    @NonNull
    public Set<String> functions;
    @NonNull
    public String land;

    public CommitteeMembersFilter(String id, boolean temp, Set<String> parties, Set<String> functions, String land) {

        this.id = id;
        this.temp = temp;
        this.parties = parties;
        this.functions = functions;
        this.land = land;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Builds the new filter only from the arguments and ignores this object's fields. The sets are
     * passed on by reference, not copied.
     */
    public final CommitteeMembersFilter copy(String committeeId, boolean temp, Set<String> parties,
                                       Set<String> functions, String land) {
        return new CommitteeMembersFilter(committeeId, temp, parties, functions, land);
    }

    @Override
    public String toString() {
        return "CommitteeMembersFilter(id=" + this.id + ", temp=" + this.temp + ", parties=" + this.parties + ", functions=" + this.functions + ", land=" + this.land + ")";
    }

    @Override
    public int hashCode() {
        // Mixes id, temp as 1 or 0, parties, functions and land with the factor 31, counting a
        // null field as 0. A set's hash depends only on its elements, so equal sets of different
        // Set classes hash alike.
        String text = this.id;
        int result = text != null ? text.hashCode() : 0;
        int tempValue = this.temp ? 1 : 0;
        result = (result * 31 + tempValue) * 31;
        Set<String> set = this.parties;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        set = this.functions;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        text = this.land;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommitteeMembersFilter) {
                CommitteeMembersFilter other = (CommitteeMembersFilter)o;
                return Intrinsics.areEqual(this.id, other.id) && this.temp == other.temp && Intrinsics.areEqual(this.parties, other.parties) && Intrinsics.areEqual(this.functions, other.functions) && Intrinsics.areEqual(this.land, other.land);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
