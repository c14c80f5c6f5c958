/*
 * Reduces a list of CommitteeMembersFilter rows to the parties set of the first row, as a shared
 * RxJava mapping step. An empty list yields Kotlin's empty set, and a null list raises an error.
 */
package app.committee;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.news.data.CommitteeMembersFilter;

/**
 * Maps the query result to a set of parties.
 */
public final class PartiesMapper<T, R> implements Function<T, R> {

    @SuppressWarnings("unchecked")
    public static final PartiesMapper INSTANCE = new PartiesMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        return list.isEmpty() ? EmptySet.INSTANCE : ((CommitteeMembersFilter) list.get(0)).parties;
    }
}
