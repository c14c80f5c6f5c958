/*
 * Wraps an ExoPlayer instance that streams one HLS URI; the media source is prepared in the
 * constructor. As a lifecycle observer it stores playWhenReady and clears it on ON_PAUSE, then
 * restores it on ON_RESUME. setPlayerView moves output to a new view, disables or enables the
 * video renderer, and carries the keep-screen-on flag across. A player listener updates that flag
 * through a weak view reference. Autoplay is not started directly: setPlayerView sets the saved
 * flag, and the next ON_RESUME starts playback. release ends use of the player.
 */
package de.privirel.android.model.repository

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Clock

import lib.http.useragent.UserAgentProvider

import java.lang.ref.WeakReference

class MediaPlayerManager(
	context: Context,
	private val videoUri: Uri,
	private var autoPlayPending: Boolean
) : LifecycleObserver {

	/**
	 * Held weakly so that the manager does not keep a discarded view alive; every keepScreenOn
	 * write goes through it.
	 */
	private var playerViewRef: WeakReference<View>? = null
	/**
	 * Saved by goToBackground and written back to playWhenReady by goToForeground; setPlayerView
	 * sets it to true for autoplay.
	 */
	private var wasPlayingBeforePause = false

	private val player: SimpleExoPlayer
	private val trackSelector: DefaultTrackSelector

	init {
		val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
		val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
		trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
		val renderers = DefaultRenderersFactory(context)
		val loadControl = DefaultLoadControl()
		val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
		// The player runs on the calling thread's looper, or on the main looper when that thread
		// has none.
		val playerLooper = Looper.myLooper() ?: Looper.getMainLooper()

		player = ExoPlayerFactory.newSimpleInstance(context, renderers, trackSelector, loadControl, null, bandwidthMeter, analyticsCollector, playerLooper)

		// Creates the shared UserAgentProvider on first use, so that the next line can dereference
		// it.
		if (UserAgentProvider.instance == null) {
			UserAgentProvider.instance = UserAgentProvider(context)
		}
		val userAgent = UserAgentProvider.instance!!.getUserAgent("ExoPlayer")
		val dataSourceFactory = DefaultDataSourceFactory(context, userAgent, bandwidthMeter)
		val source: MediaSource = HlsMediaSource.Factory(dataSourceFactory)
			.createMediaSource(videoUri)
		player.prepare(source)
		player.addListener(object : Player.EventListener {
			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				// Example: buffering with playWhenReady true keeps the screen on, while a paused,
				// idle or ended player lets it turn off.
				playerViewRef?.get()?.keepScreenOn = playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady
			}
		})
	}

	/**
	 * Compares managers by their video URI.
	 */
	override fun equals(other: Any?): Boolean =
		(other as? MediaPlayerManager)?.videoUri == videoUri

	/**
	 * Hashes the same URI that equals compares, so equal managers share a hash code.
	 */
	override fun hashCode(): Int =
		videoUri.hashCode()

	/**
	 * Reports the intent to play, so it is true while buffering and false after goToBackground.
	 */
	val isPlaying: Boolean
		get() = player.playWhenReady

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun goToBackground() {
		// Example: while playing, this stores true and pauses, and the next ON_RESUME sets
		// playWhenReady back to true.
		wasPlayingBeforePause = player.playWhenReady
		player.playWhenReady = false
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun goToForeground() {
		player.playWhenReady = wasPlayingBeforePause
	}

	fun setPlayerView(playerView: PlayerView, audioOnly: Boolean = false) {
		// Null when there was no earlier view or it has been collected, in which case the new view
		// keeps its own setting.
		val alreadyKeepingScreenOn = playerViewRef?.get()?.keepScreenOn

		playerViewRef?.get()?.keepScreenOn = false

		playerViewRef = WeakReference(playerView)

		if (alreadyKeepingScreenOn != null) {
			playerView.keepScreenOn = alreadyKeepingScreenOn
		}

		// The old surface is detached before the new view's surface is attached.
		player.setVideoSurface(null)

		val n = player.rendererCount
		for (i in 0 until n) {
			// Setting the flag on each call means a later call with audioOnly false enables video
			// again.
			if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
				// audioOnly is passed on as the video renderer's disabled flag
				trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(i, audioOnly))
			}
		}

		// The cast throws a ClassCastException if the view's video surface is not a SurfaceView.
		player.setVideoSurfaceView(playerView.videoSurfaceView as SurfaceView)

		playerView.player = player
		// Only the first attached view triggers autoplay, and playback begins only at the next
		// goToForeground.
		if (autoPlayPending) {
			wasPlayingBeforePause = true
			autoPlayPending = false
		}
	}

	/**
	 * The screen flag is cleared before the player is released; playback cannot resume afterwards.
	 */
	fun release() {
		playerViewRef?.get()?.keepScreenOn = false
		playerViewRef = null
		player.release()
	}
}
