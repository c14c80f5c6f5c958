/*
 * Shows a video player full-screen. It builds a VideoPlayerHolder and gets its view model from the
 * injected factory. Once the view exists, it binds the manager that the view model emits to the
 * player view. The controller's fullscreen button becomes a close button for the hosting activity,
 * and the controller's visibility and the system bars are kept in step in both directions.
 * vmFactory must be injected before onCreate reads it.
 */
package app.ui.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.ui.PlayerControlView
import de.privirel.android.R
import app.viewmodel.ViewModelFactory
import app.base.ui.BaseFragment
import de.privirel.android.screens.video.FullscreenVideoActivity
import g.z.b0
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class FullscreenVideoFragment : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory

    private lateinit var viewModel: FullscreenVideoViewModel

    lateinit var layout: VideoPlayerHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment is attached without a parent container.
        layout = VideoPlayerHolder(container!!)
        return layout.createView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, vmFactory).get(FullscreenVideoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout.player.findViewById<View>(R.id.exo_controller)
            .let { view ->
                view.findViewById<ImageView>(R.id.exo_fullscreen_icon)
                    .setImageResource(R.drawable.ic_fullscreen_off)
                view.findViewById<View>(R.id.exo_fullscreen_button)
                    .onClick {
                        // Finishing the activity is how fullscreen is left.
                        fragmentActivity?.finish()
                    }
            }

        // The subscription is held in disposables; each emitted manager is bound to this player
        // view, observes the fragment's lifecycle and is brought to the foreground.
        disposables += b0.a(viewModel.observeManager())
            .subscribe {
                it.setPlayerView(layout.player, false)
                lifecycle.addObserver(it)
                it.goToForeground()
            }

        // A visible controller shows the system bars and any other visibility hides them, but only
        // when the host is a FullscreenVideoActivity; otherwise nothing happens.
        layout.player.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                when (visibility) {
                    View.VISIBLE -> {
                        (fragmentActivity as? FullscreenVideoActivity)?.showSystemUI()
                        return
                    }
                    else -> {
                        (fragmentActivity as? FullscreenVideoActivity)?.hideSystemUI()
                        return
                    }
                }
            }
        })

        // Works the other way round: when the fullscreen flag is cleared, the controller is shown,
        // and the listener above then shows the system bars.
        fragmentActivity?.window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                layout.player.showController()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Whatever reads this bundle has to use the same "video_uri" key.
         */
        fun createArguments(videoUri: String): Bundle {
            return bundleOf(
                "video_uri" to videoUri
            )
        }
    }
}
