/*
 * Pairs a possibly null committee member with its list of roles as a mutable holder, with equality
 * and hashing over both fields.
 */
package app.news.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing a committee member incl. their roles.
 */
public final class MemberWithRoles {

    public List<CommitteeMemberRole> roles;

    public CommitteeMember2 member;

    /**
     * Only roles is checked, so member may be null. The list reference is stored as given, so
     * later changes made through the caller's reference show up here.
     */
    public MemberWithRoles(CommitteeMember2 member, List<CommitteeMemberRole> roles) {
        if (roles == null) {
            Intrinsics.checkParameterIsNotNull(null, "roles");
            throw null;
        }
        this.member = member;
        this.roles = roles;
    }

    public final List<CommitteeMemberRole> getRoles() {
        return roles;
    }

    /**
     * Default instance with no member and Kotlin's shared empty list. By the List equality
     * contract it equals any instance whose member is null and whose roles list is empty, whatever
     * the list type.
     */
    public MemberWithRoles() {
        this(null, kotlin.collections.EmptyList.INSTANCE);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MemberWithRoles) {
                MemberWithRoles localCommitteeMemberWithRoles = (MemberWithRoles) o;
                if (Intrinsics.areEqual(this.member, localCommitteeMemberWithRoles.member) && Intrinsics.areEqual(this.roles, localCommitteeMemberWithRoles.roles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes memberHash*31 + roles.hashCode(), with a null member counting as 0. The roles part
     * follows List.hashCode, so it changes whenever the list's contents do.
     */
    public int hashCode() {
        CommitteeMember2 member = this.member;
        int rolesHash = 0;
        int memberHash = (member != null ? member.hashCode() : 0) * 31;
        List<CommitteeMemberRole> list = this.roles;
        if (list != null) {
            rolesHash = list.hashCode();
        }
        return memberHash + rolesHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LocalCommitteeMemberWithRoles(member=");
        builder.append(this.member);
        builder.append(", roles=");
        builder.append(this.roles);
        builder.append(")");
        return builder.toString();
    }
}
