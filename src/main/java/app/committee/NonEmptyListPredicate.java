/*
 * Passes a list only when it has at least one element; a null list throws instead of returning
 * false.
 */
package app.committee;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class NonEmptyListPredicate<T> implements Predicate {

    static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object it) {
        Collection list = (List) it;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        return !list.isEmpty();
    }
}
