/*
 * BiFunction for combineLatest that pairs the stream list with the bandwidth setting as an int; a
 * null list never returns normally. COMBINER is the shared instance LiveBroadcastPresenter passes.
 */
package app.livestream2;

import java.util.List;

import m.s.c.i_2;

public final class StreamsBandwidthCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {

    @Override
    public Object apply(Object streams, Object bandwidthValue)
    {
       List videoStreams = (List) streams;

       // Unboxed before the list check, so a null bandwidth fails with NullPointerException first.
       int bandwidth = ((Number) bandwidthValue).intValue();
       if (videoStreams == null) {
           i_2.a("videoStreams");
           throw null;
       } else {

           Integer boxedBandwidth = bandwidth;
           return new kotlin.Pair<>(videoStreams, boxedBandwidth);
       }
    }

    public static final StreamsBandwidthCombiner COMBINER;
    static {
        StreamsBandwidthCombiner combiner = new StreamsBandwidthCombiner<>();
        COMBINER = combiner;
    }

}
