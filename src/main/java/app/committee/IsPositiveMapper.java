/*
 * Maps an integer to true only when it is strictly positive: -3 gives sign -1 and false, 0 gives
 * false, and 7 gives sign 1 and true.
 */
package app.committee;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class IsPositiveMapper<T, R> implements Function<T, R> {

    static final IsPositiveMapper INSTANCE = new IsPositiveMapper();

    @Override
    public final Object apply(Object it) {
        Integer value = (Integer) it;
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        int intValue = value;
        return (intValue < 0 ? -1 : intValue == 0 ? 0 : 1) > 0;
    }
}
