/*
 * Shows a committee live broadcast. The factory stores the broadcast in the arguments bundle,
 * onCreate obtains the LiveBroadcastPresenter through the injected factory, and onCreateView
 * builds the SessionHolder layout. onViewCreated subscribes to the presenter's media-player stream
 * and binds each emitted manager to the layout's video view. It then fills the name and body texts
 * and wires the player's fullscreen button. The fullscreen launcher opens FullscreenVideoActivity
 * with arguments built from the presenter's current URL. vmFactory must be injected before
 * onCreate runs, because onCreate reads it.
 */
package app.livestream2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import app.base.ui.BaseFragment
import common.rx.applySchedulers
import app.scroll.withToolbar
import app.ui.fullscreen.FullscreenVideoFragment
import app.viewmodel.ViewModelFactory2
import de.privirel.android.R
import de.privirel.android.model.api.CommitteeLiveBroadcast
import de.privirel.android.model.repository.MediaPlayerManager
import de.privirel.android.screens.video.FullscreenVideoActivity
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class SpecialEventFragment : BaseFragment() {

    companion object Factory {
        fun newInstance(broadcast: CommitteeLiveBroadcast): SpecialEventFragment {
            return SpecialEventFragment().apply {
                // The broadcast is stored under the "broadcast" key. bundleOf accepts only types a
                // Bundle can hold, such as Parcelable or Serializable, and throws otherwise.
                arguments = bundleOf(
                    Pair("broadcast", broadcast)
                )
            }
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory2

    lateinit var viewModel: LiveBroadcastPresenter

    lateinit var layout: SessionHolder

    override fun getScreenTitle(): String {
        return getString(R.string.special_event_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container is asserted non-null, so this throws if the fragment is inflated without a
        // parent view group.
        layout = SessionHolder(container!!)
        return layout.createView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders keeps one presenter for this fragment across configuration changes
        // and calls vmFactory only when none exists yet.
        this.viewModel = ViewModelProviders.of(this, vmFactory).get(LiveBroadcastPresenter::class.java)
    }

    override fun onToolbarCreated(
        actionBar: androidx.appcompat.app.ActionBar?,
        toolbar: Toolbar?
    ) {
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mediaPlayerSubscriber = viewModel.observeMediaPlayer().applySchedulers().subscribe(
            MediaPlayerSubscriber(layout)
        )
        disposables += mediaPlayerSubscriber

        layout.topSeparator.setText(viewModel.broadcast.name)
        layout.timeText.setText(viewModel.broadcast.body)
        val fullscreenButton: View =
            layout.videoPlayer.findViewById(R.id.exo_fullscreen_button)

        fullscreenButton.onClick {
            FullscreenVideoLauncher(this@SpecialEventFragment).invoke(it)
        }
    }

    private class FullscreenVideoLauncher(
        private val fragment: SpecialEventFragment
    ) :
        Function1<View?, Unit> {
        override fun invoke(view: View?) {
            val url = fragment.viewModel.currentUrl
            // With no current URL the click does nothing. Otherwise the activity gets a null
            // fragment name, the fullscreen arguments and a disabled toolbar.
            if (url != null) {
                val arguments = FullscreenVideoFragment.createArguments(url)
                val intent: Intent = Intent(fragment.activity, FullscreenVideoActivity::class.java)
                val intent2 = intent.withToolbar(false)

                intent2.putExtra("fragment_name", null as String?)
                intent2.putExtra("fragment_arguments", arguments)
                fragment.startActivity(intent2)
            }
        }

    }

    // Attaches each emitted player manager to the layout's video player view.
    private class MediaPlayerSubscriber<T>(
        private val layout: SessionHolder
    ) : Consumer<T> {
        /**
         * The unchecked cast throws if the stream emits anything other than a MediaPlayerManager.
         */
        override fun accept(t: T) {
            (t as MediaPlayerManager).setPlayerView(layout.videoPlayer, false)
        }
    }
}
