/*
 * Error callback for the plenary and special-event stream fetches, publishing an empty list so
 * observers drop the previous streams. Variant 0 targets the plenary subject, variant 1 the
 * special-event subject, and any other value throws NullPointerException.
 */
package app.committee;

import de.privirel.android.model.api.VideoStream;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class StreamErrorHandler<T> implements Consumer<Throwable> {
    public final int variant;
    public final Object target;

    public StreamErrorHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Throwable th) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            ((LiveBroadcastRepository) this.target).specialEventStreamsSubject.onNext(CollectionsKt.<VideoStream>emptyList());
            return;
        }
        ((LiveBroadcastRepository) this.target).plenarStreamsSubject.onNext(CollectionsKt.<VideoStream>emptyList());
    }
}
