/*
 * Pairs one member with that member's memberships list, as built by MemberDao2.selectById. The
 * member may be null, but the list must not be null when constructed, and the no-argument
 * constructor supplies a null member with an empty list.
 */
package app.news.data;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MemberDetail2 {
    public MemberDetails member;
    public List<GremiumMembership> memberships;

    public MemberDetail2() {
        this(null, EmptyList.INSTANCE);
    }

    /**
     * A null list makes construction throw and names the memberships parameter. The fields are
     * public and mutable, so this rule holds only at construction time.
     */
    public MemberDetail2(MemberDetails memberDetails, List<GremiumMembership> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "memberships");
            throw null;
        }
        this.member = memberDetails;
        this.memberships = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemberDetail2) {
                MemberDetail2 memberDetail2 = (MemberDetail2) obj;
                if (Intrinsics.areEqual((Object) this.member, (Object) memberDetail2.member) && Intrinsics.areEqual((Object) this.memberships, (Object) memberDetail2.memberships)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MemberDetails memberDetails = this.member;
        int listHash = 0;
        // Folds the member hash times 31 with the list hash, counting a null as 0. An empty list
        // hashes to 1 under the List contract, so a default instance hashes to 1.
        int hashCode = (memberDetails != null ? memberDetails.hashCode() : 0) * 31;
        List<GremiumMembership> list = this.memberships;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode + listHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LocalMemberDetail(member=");
        builder.append(this.member);
        builder.append(", memberships=");
        builder.append(this.memberships);
        builder.append(")");
        return builder.toString();
    }
}
