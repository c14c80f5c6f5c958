/*
 * Value pairing one role name with a committee membership id, matching one row of
 * committee_member_roles, with equality and hashing over both fields.
 */
package app.news.data;

import kotlin.jvm.internal.Intrinsics;

public final class CommitteeMemberRole {
    /**
     * Not final, so it can change after construction; equals and hashCode read its current value.
     */
    public int committeeMembershipId;
    public final String role;

    public CommitteeMemberRole(int committeeMembershipId, String role) {
        // A null role throws here, before any field is set.
        Intrinsics.checkParameterIsNotNull(role, "role");
        this.committeeMembershipId = committeeMembershipId;
        this.role = role;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommitteeMemberRole) {
                CommitteeMemberRole other = (CommitteeMemberRole) obj;
                if (this.committeeMembershipId != other.committeeMembershipId || !Intrinsics.areEqual(this.role, other.role)) {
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
        int membershipHash = this.committeeMembershipId;
        String role = this.role;
        // Combines as role hash plus 31 times the id; for example, id 2 adds 62 to the role's
        // hash.
        return (role != null ? role.hashCode() : 0) + (membershipHash * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LocalCommitteeMemberRole(committeeMembershipId=");
        builder.append(this.committeeMembershipId);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(")");
        return builder.toString();
    }
}
