/*
 * Reduces a list of CommitteeMembersFilter rows to the land value of the first row, as a shared
 * RxJava mapping step. An empty list yields "", and a null list raises an error.
 */
package app.committee;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.news.data.CommitteeMembersFilter;

/**
 * Maps the query result to a query string.
 */
public final class QueryMapper<T, R> implements Function<T, R> {

    @SuppressWarnings("unchecked")
    public static final QueryMapper INSTANCE = new QueryMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        return list.isEmpty() ? "" : ((CommitteeMembersFilter) list.get(0)).land;
    }

}
