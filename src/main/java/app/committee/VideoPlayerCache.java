/*
 * Shares one MediaPlayerManager per video URI string through a BehaviorSubject, so late
 * subscribers get the current player. observePlayer creates the subject on first use and starts a
 * background creation when the subject is empty and no creation is pending. The disposables map
 * marks pending creations by URI. Creation runs on the io scheduler, then, under the cache's lock,
 * either publishes the player or releases it if the URI was released in the meantime. release
 * drops the subject and releases any player it holds.
 */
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

public final class VideoPlayerCache implements MediaPlayerSource {

    public final Map<String, io.reactivex.disposables.Disposable> disposables;
    public final Map<String, io.reactivex.subjects.BehaviorSubject<MediaPlayerManager>> subjects;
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

    /**
     * Synchronized with release and with the creation block. playWhenReady only affects a newly
     * created player: a later call for the same URI with another flag gets the existing player.
     */
    @Override
    public synchronized io.reactivex.Observable<MediaPlayerManager> observePlayer(String videoUri, boolean playWhenReady) {
        io.reactivex.subjects.BehaviorSubject<MediaPlayerManager> subject;
        if (videoUri == null) {
            i_2.a("videoUri");
            throw null;
        }
        // Keys are compared as exact strings, so two spellings of one URI get separate players.
        subject = subjects.get(videoUri);
        if (subject == null) {
            subject = io.reactivex.subjects.BehaviorSubject.create();
            subjects.put(videoUri, subject);
        }
        // The subject holds a player unless it is still empty or already terminated
        boolean hasValue = subject.hasValue();
        // A pending entry in disposables means a creation is already running, so repeated calls
        // before it finishes start no second player.
        if (!hasValue && !disposables.containsKey(videoUri)) {
            createPlayer(videoUri, playWhenReady);
        }
        return subject;
    }

    /**
     * Builds the player off the caller's thread; observePlayer calls this while holding the lock.
     */
    public final void createPlayer(String videoUri, boolean playWhenReady) {
        io.reactivex.CompletableOnSubscribe source = new io.reactivex.CompletableOnSubscribe() {
            public final void subscribe(io.reactivex.CompletableEmitter emitter) {
                if (emitter == null) {
                    i_2.a("emitter");
                    throw null;
                }
                Uri uri = Uri.parse(videoUri);
                MediaPlayerManager manager = new MediaPlayerManager(VideoPlayerCache.this.context, uri, playWhenReady);
                // Publishing and clearing the pending marker hold the cache's lock, so observePlayer sees
                // either a pending creation or a published player, never neither.
                synchronized (VideoPlayerCache.this) {
                    // After release followed by a new observePlayer for the same URI, a creation
                    // still pending finds the new subject here and publishes into it.
                    io.reactivex.subjects.BehaviorSubject<MediaPlayerManager> subject = VideoPlayerCache.this.subjects.get(videoUri);
                    // Null when release removed the subject first; the new player is then released
                    // instead of published.
                    if (subject != null) {
                        subject.onNext(manager);
                    } else {
                        manager.release();
                    }
                    // Completes the emitter unless it has already been disposed
                    emitter.onComplete();
                    // Only after this removal can observePlayer start another creation for the
                    // URI.
                    VideoPlayerCache.this.disposables.remove(videoUri);
                }
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
        io.reactivex.Completable completable = ViewUtils.a(new io.reactivex.internal.operators.completable.CompletableCreate(source));
        // Subscribing on io runs the source block, including the MediaPlayerManager constructor,
        // on a background thread.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.Completable subscribedOn = ViewUtils.a(new io.reactivex.internal.operators.completable.CompletableSubscribeOn(completable, scheduler));
        // The observer ignores completion; it serves only as the Disposable stored as the pending
        // marker.
        io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
        subscribedOn.subscribe(observer);
        // The background block cannot reach its own removal until this thread leaves the
        // synchronized observePlayer, so when called from there the marker is put before it is
        // removed.
        disposables.put(videoUri, observer);
    }

    @Override
    @SuppressLint("CheckResult")
    public synchronized void release(String videoUri) {
        if (videoUri == null) {
            i_2.a("videoUri");
            throw null;
        }
        // Later observePlayer calls create a fresh subject for this URI.
        io.reactivex.subjects.BehaviorSubject remove = subjects.remove(videoUri);
        if (remove != null) {
            // A BehaviorSubject replays its current value to a new subscriber, so a player it
            // holds is released at once; if the subject is still empty, a pending creation that
            // then finds no subject releases its player itself.
            remove.subscribe(ReleaseConsumer.INSTANCE);
        }
    }
}
