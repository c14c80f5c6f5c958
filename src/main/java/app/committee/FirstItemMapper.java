/*
 * Takes the first element of a list as a BookmarkedNews; an empty list throws
 * IndexOutOfBoundsException, and a null list throws before indexing.
 */
package app.committee;

import app.news.data.BookmarkedNews;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class FirstItemMapper<T, R> implements Function<T, R> {

    static final FirstItemMapper INSTANCE = new FirstItemMapper();

    @Override
    public final Object apply(Object it) {
        List list = (List) it;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        return (BookmarkedNews) list.get(0);
    }
}
