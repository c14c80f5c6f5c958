/*
 * Packs the three combined values into a Triple, unboxing the third, which must be a Number, to an
 * int.
 */
package app.committee.detail2;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class NewsLiveZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        return (R) new Triple<>(t1, t2, ((Number) t3).intValue());
    }
}
