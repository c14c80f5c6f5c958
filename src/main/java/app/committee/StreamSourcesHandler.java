/*
 * Success callback for the plenary and special-event stream fetches in LiveBroadcastRepository,
 * publishing the streams of the first source typed "http". Variant 0 writes to the plenary subject
 * and variant 1 to the special-event subject; any other variant throws NullPointerException. The
 * target must be a LiveBroadcastRepository, or the cast fails.
 */
package app.committee;

import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.api.VideoStreamSource;
import de.privirel.android.model.api.VideoStreamSources;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class StreamSourcesHandler<T> implements Consumer<VideoStreamSources> {
    public final int variant;
    public final Object target;

    public StreamSourcesHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(VideoStreamSources videoStreamSources) {
        VideoStreamSource videoStreamSource;
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            // Linear search stops at the first source whose type equals "http"; later matches are
            // ignored.
            Iterator<VideoStreamSource> iterator = videoStreamSources.component1().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    videoStreamSource = null;
                    break;
                }
                VideoStreamSource next = iterator.next();
                if (Objects.equals(next.getType(), "http")) {
                    videoStreamSource = next;
                    break;
                }
            }
            LiveBroadcastRepository liveBroadcastRepository = (LiveBroadcastRepository) this.target;
            List<VideoStream> streams;
            // No "http" source, or one with null streams, yields an empty list, so the subject
            // always receives a non-null value.
            if (videoStreamSource == null || (streams = videoStreamSource.getStreams()) == null) {
                streams = CollectionsKt.emptyList();
            }
            liveBroadcastRepository.specialEventStreamsSubject.onNext(streams);
            return;
        }
        // Same search as in variant 1, but the result goes to the plenary subject.
        Iterator<VideoStreamSource> iterator2 = videoStreamSources.component1().iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                videoStreamSource = null;
                break;
            }
            VideoStreamSource next2 = iterator2.next();
            if (Objects.equals(next2.getType(), "http")) {
                videoStreamSource = next2;
                break;
            }
        }
        LiveBroadcastRepository liveBroadcastRepository2 = (LiveBroadcastRepository) this.target;
        List<VideoStream> streams2;
        if (videoStreamSource == null || (streams2 = videoStreamSource.getStreams()) == null) {
            streams2 = CollectionsKt.emptyList();
        }
        liveBroadcastRepository2.plenarStreamsSubject.onNext(streams2);
    }
}
