/*
 * Combines the latest member list and MembersFilter into a kotlin Pair, which the map step in
 * observeMembers unpacks back into list and filter.
 */
package app.members.list;

import app.committee.MembersFilterStorage;

import java.util.List;

public final class MembersFilterCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R>
{
    @Override
    public final R apply(T1 members, T2 filter) {
        MembersFilterStorage.MembersFilter membersFilter = (MembersFilterStorage.MembersFilter) filter;
        List list = (List) members;
        return (R) new kotlin.Pair<>(list, membersFilter);
    }
}
