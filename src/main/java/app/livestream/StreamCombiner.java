/*
 * Packs the stream list, the preferred bandwidth as an int and the audio-only flag into a Triple
 * for observeStreams; a bandwidth that is not a Number fails the cast.
 */
package app.livestream;

import io.reactivex.functions.Function3;

import java.util.List;

import kotlin.Triple;

public final class StreamCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 streams, T2 bandwidth, T3 audioOnly) {
        Boolean audio = (Boolean) audioOnly;
        int maxBandwidth = ((Number) bandwidth).intValue();
        List list = (List) streams;
        return (R) new Triple<>(list, maxBandwidth, audio);
    }
}
