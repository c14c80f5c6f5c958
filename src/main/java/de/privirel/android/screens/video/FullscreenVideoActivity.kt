/*
 * Activity that shows one fragment over the whole screen. The base class instantiates
 * FullscreenVideoFragment by default, and hideSystemUI runs once after that setup to hide the
 * status and navigation bars.
 */
package de.privirel.android.screens.video

import android.os.Bundle
import android.view.View

import app.ui.fullscreen.FullscreenVideoFragment

import de.privirel.android.screens.base.activity.FragmentActivity

/**
 * Shows FullscreenVideoFragment (the "fragment_arguments" extra carries its video URL) over the
 * whole screen; the fragment shows and hides the system bars together with the player controls.
 */
class FullscreenVideoActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
    }

    override fun getDefaultFragmentName(): String? = FullscreenVideoFragment::class.java.name

    fun hideSystemUI() {
        // The LAYOUT flags lay content out as if the bars were absent, so toggling the bars does
        // not resize the video. IMMERSIVE keeps the bars hidden until the user swipes.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    fun showSystemUI() {
        // Keeps the LAYOUT flags, so bars that reappear overlay the content instead of reflowing
        // it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
