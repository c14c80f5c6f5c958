// Stand-in for ExoPlayer's ExoPlayerFactory (removed in ExoPlayer 2.12; the served 2.14.2 lacks it); written
// from this project's caller. Hands on to SimpleExoPlayer.Builder of 2.14.2.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * A SimpleExoPlayer with the given parts whose callbacks run on the looper. The player no longer takes a
     * DrmSessionManager (media sources do); only null is accepted. As with the factory's players, a call
     * from another thread than the looper's is not refused (the project builds players on io threads).
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl, @Nullable DrmSessionManager drmSessionManager,
            BandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Looper looper) {
        if (drmSessionManager != null) {
            throw new IllegalArgumentException("DRM is not supported by this player");
        }
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector,
                new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(context), loadControl,
                bandwidthMeter, analyticsCollector)
                .setLooper(looper)
                .build();
        player.setThrowsWhenUsingWrongThread(false);
        return player;
    }
}
