package app.committee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.scroll.ViewUtils;
import de.privirel.android.model.repository.MediaPlayerManager;
import m.s.c.i_2;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps one player per video URI and hands the same subject to every caller asking for that URI,
 * so only one player is built per URI while it stays cached.
 */
public final class VideoPlayerCache implements MediaPlayerSource {

    public final Map<String, l.a.g0.c_2> disposables;
    public final Map<String, l.a.o0.a<MediaPlayerManager>> subjects;
    public final Context context;

    @Inject
    public VideoPlayerCache(Context context) {
        if (context == null) {
            i_2.a("context");
            throw null;
        }
        this.context = context;
        this.subjects = new LinkedHashMap<>();
        this.disposables = new LinkedHashMap<>();
    }

    @Override
    public synchronized l.a.r<MediaPlayerManager> observePlayer(String videoUri, boolean playWhenReady) {
        l.a.o0.a<MediaPlayerManager> subject;
        if (videoUri == null) {
            i_2.a("videoUri");
            throw null;
        }
        // The subject must be in the map before createPlayer runs, because the creating task looks
        // it up there to publish the new player.
        subject = subjects.get(videoUri);
        if (subject == null) {
            subject = new l.a.o0.a<>();
            subjects.put(videoUri, subject);
        }
        // The subject holds a player unless it is still empty or already terminated
        Object value = subject.f.get();
        boolean hasValue = value != null && !l.a.j0.j.i_2.b(value) && !(value instanceof l.a.j0.j.i_2.b);
        // Skips creation when a player was already published or a creation for this URI is still
        // pending in disposables; otherwise repeated calls would build duplicate players.
        if (!hasValue && !disposables.containsKey(videoUri)) {
            createPlayer(videoUri, playWhenReady);
        }
        return subject;
    }

    /**
     * Builds the player on a background scheduler and publishes it to the URI's subject. When
     * called from observePlayer, it runs under that method's lock.
     */
    public final void createPlayer(String videoUri, boolean playWhenReady) {
        l.a.e_2 source = new l.a.e_2() {
            public final void a(l.a.c_2 emitter) {
                if (emitter == null) {
                    i_2.a("emitter");
                    throw null;
                }
                Uri uri = Uri.parse(videoUri);
                MediaPlayerManager manager = new MediaPlayerManager(VideoPlayerCache.this.context, uri, playWhenReady);
                l.a.o0.a<MediaPlayerManager> subject = VideoPlayerCache.this.subjects.get(videoUri);
                // Null when release removed the subject first; the new player is then not
                // published.
                if (subject != null) {
                    subject.onNext(manager);
                }
                // Completes the emitter unless it has already been disposed
                l.a.j0.e.a.a.a_2 createEmitter = (l.a.j0.e.a.a.a_2) emitter;
                if (createEmitter.get() != l.a.j0.a.c_2.DISPOSED) {
                    l.a.g0.c_2 previous = createEmitter.getAndSet(l.a.j0.a.c_2.DISPOSED);
                    if (previous != l.a.j0.a.c_2.DISPOSED) {
                        try {
                            createEmitter.f.onComplete();
                        } finally {
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
                // Clearing the pending marker lets a later observePlayer for this URI start a new
                // creation.
                VideoPlayerCache.this.disposables.remove(videoUri);
            }
        };
        l.a.j0.b.b.a(source, "source is null");
        l.a.b completable = ViewUtils.a(new l.a.j0.e.a.a(source));
        l.a.z scheduler = l.a.n0.b.a();
        l.a.j0.b.b.a(scheduler, "scheduler is null");
        l.a.b subscribedOn = ViewUtils.a(new l.a.j0.e.a.d_2(completable, scheduler));
        l.a.j0.d.m_2 observer = new l.a.j0.d.m_2();
        subscribedOn.a(observer);
        // Marks creation as pending for this URI. observePlayer checks this marker before starting
        // another creation.
        disposables.put(videoUri, observer);
    }

    @Override
    @SuppressLint("CheckResult")
    public synchronized void release(String videoUri) {
        if (videoUri == null) {
            i_2.a("videoUri");
            throw null;
        }
        l.a.o0.a remove = subjects.remove(videoUri);
        if (remove != null) {
            remove.subscribe(ReleaseConsumer.INSTANCE);
        }
    }
}
