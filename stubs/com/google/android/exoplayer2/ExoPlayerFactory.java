// Stand-in for ExoPlayer's ExoPlayerFactory (removed in ExoPlayer 2.12; the served 2.14.2 lacks it); written
// from this project's caller. Hands on to SimpleExoPlayer.Builder of 2.14.2.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * A SimpleExoPlayer with the given parts whose callbacks run on the looper. The player no longer takes a
     * DrmSessionManager (media sources do); only null is accepted. As with the factory's players, a call
     * from another thread than the looper's is not refused (the project builds players on io threads); the
     * project's calls from such a thread run on the looper (LooperPlayer).
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl, @Nullable DrmSessionManager drmSessionManager,
            BandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Looper looper) {
        if (drmSessionManager != null) {
            throw new IllegalArgumentException("DRM is not supported by this player");
        }
        SimpleExoPlayer player = new LooperPlayer(new SimpleExoPlayer.Builder(context, renderersFactory,
                trackSelector, new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(context),
                loadControl, bandwidthMeter, analyticsCollector)
                .setLooper(looper));
        player.setThrowsWhenUsingWrongThread(false);
        return player;
    }

    /**
     * A player of 2.14.2 delivers its events on its looper from state that calls on other threads change
     * without a lock. The calls the project makes off the looper's thread (prepare and addListener where it
     * builds the player on an io thread, release where a stream changes on one) are therefore posted to the
     * looper, in order.
     */
    private static final class LooperPlayer extends SimpleExoPlayer {
        private final Handler handler;

        LooperPlayer(SimpleExoPlayer.Builder builder) {
            super(builder);
            handler = new Handler(getApplicationLooper());
        }

        @Override
        public void prepare(MediaSource mediaSource) {
            onLooper(() -> super.prepare(mediaSource));
        }

        @Override
        public void addListener(Player.EventListener listener) {
            onLooper(() -> super.addListener(listener));
        }

        @Override
        public void release() {
            // When called off the looper's thread this returns before the player is released,
            // whereas SimpleExoPlayer's own release runs on the calling thread and returns once
            // the player has let go of its resources.
            onLooper(super::release);
        }

        private void onLooper(Runnable call) {
            if (Looper.myLooper() == handler.getLooper()) {
                call.run();
            } else {
                handler.post(call);
            }
        }
    }
}
