/*
 * Shows a live stream player above the agenda of the running or next session. onCreate gets a
 * LiveAgendaPresenter from the injected factory, and onCreateView builds MelmeniaLayout around the
 * SessionsController adapter. onViewCreated then subscribes to the presenter's streams for player
 * state, fullscreen URLs, the running agenda, loading states and display mode, and adds each
 * subscription to disposables. Button clicks go back to the presenter, which answers through those
 * same streams. playerExpanded decides whether the player manager draws into the header player or
 * the bottom-bar player; it flips when the app bar collapses fully during playback.
 */
package app.livestream

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import agenda.ui.AgendaFragment
import app.base.ui.BaseFragment
import app.committee.ReminderStatus
import app.committee.ViewState
import app.member.detail.MemberDetailFragment
import app.news.data.SessionState
import app.news.detail.NewsDetailFragment
import app.scroll.*
import common.rx.applySchedulers
import app.ui.fullscreen.FullscreenVideoFragment
import app.viewmodel.ViewModelFactory2
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import de.privirel.android.R
import de.privirel.android.screens.melmenia.SessionsController
import de.privirel.android.screens.video.FullscreenVideoActivity
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

class MelmeniaFragment : BaseFragment() {

    /**
     * Must be injected before onCreate runs, because onCreate uses it to get viewModel.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory2

    lateinit var viewModel: LiveAgendaPresenter

    /**
     * Assigned in onCreateView; the interceptor, updateMediaPlayer and every subscription read it,
     * so none of them may run before the view exists.
     */
    private lateinit var layout: MelmeniaLayout

    /**
     * The player manager currently registered as a lifecycle observer; it is removed before a new
     * manager is added, so at most one manager set here follows this fragment's lifecycle.
     */
    private var playerListener: LifecycleObserver? = null

    /**
     * True while the bottom-bar player is in use instead of the header player; updateMediaPlayer
     * reads it to pick the target view.
     */
    private var playerExpanded: Boolean = false

    /**
     * The first callback opens the news detail for a swfid tagged "melmenia" and the second opens
     * a member detail by mandatsnummer; both do nothing when fragmentActivity is null.
     */
    private val sessionsController = SessionsController(
            { swfid ->
                fragmentActivity?.launch(NewsDetailFragment.newInstance(swfid, "melmenia"))
            },
            { mandatsnummer ->
                fragmentActivity?.launch(MemberDetailFragment.newInstance(mandatsnummer))
            }
    )

    private fun onSessionsUpdated() {
    }

    init {
        // Scroll the list to the session that is currently running
        sessionsController.addInterceptor(object : EpoxyController.Interceptor {
            // Runs after each model build; models that are not SessionInfoProvider map to null, so
            // indices stay equal to list positions, e.g. [header, finished, running] gives index 2
            // and scrolls position 2 to the top with offset 0.
            override fun intercept(builtModels: List<EpoxyModel<*>>) {
                val groups = builtModels.map { it as? SessionInfoProvider }
                val scrollIndex = groups.indexOfFirst { it?.sessionState == SessionState.RUNNING }
                if (scrollIndex != -1) {
                    // Posting the scroll queues it behind the current call instead of running it
                    // inside the model build.
                    layout.agendaList.postDelayed({ (layout.agendaList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollIndex, 0) }, 0)
                }
            }
        })
    }

    override fun getScreenTitle(): String =
        getString(R.string.bottom_nav_melmenia)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, vmFactory).get(LiveAgendaPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment is shown without a container view.
        layout = MelmeniaLayout(container!!, sessionsController.adapter)
        val view = layout.createView()

        val title = getScreenTitle()
        layout.titleText.text = title
        // The same title goes on both the plain title text and the collapsing toolbar.
        layout.collapsingToolbar.title = title

        return view
    }

    /**
     * Does nothing while the presenter has no player; otherwise binds the manager to the bottom or
     * header view and passes the audio-only flag along. It is called on resume, on each new player
     * state and on every expansion change.
     */
    private fun updateMediaPlayer() {
        viewModel.player?.let { playerConfig ->
            val player = playerConfig.manager
            player.setPlayerView(if (playerExpanded) layout.bottomPlayer else layout.videoPlayer, playerConfig.audioOnly)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null state means no stream: the source buttons and header player are hidden and the
        // bottom bar is closed.
        disposables.add(viewModel.observeStreams().applySchedulers().subscribe {
            val playerState = it.data
            if (playerState == null) {
                layout.audioSourceButton.visible = false
                layout.videoSourceButton.visible = false
                layout.videoPlayer.visible = false

                playerExpanded = false
                setPlayerExpanded(false)
            }
            else {
                // audioOnly picks which source button is highlighted: true gives the audio button
                // the primary colour and "on" icons and the video button the window background and
                // "off" icons; false swaps them.
                layout.videoSourceButton.setBackgroundColorRes(if (playerState.audioOnly) R.color.window_background else R.color.primary)
                layout.videoSourceIcon.setImageResource(if (playerState.audioOnly) R.drawable.ic_channel_video_off else R.drawable.ic_channel_video_on)
                layout.bottomVideoSourceButton.setImageRes(if (playerState.audioOnly) R.drawable.ic_channel_video_off else R.drawable.ic_channel_video_on)
                layout.videoSourceButton.visible = true

                layout.audioSourceButton.setBackgroundColorRes(if (playerState.audioOnly) R.color.primary else R.color.window_background)
                layout.audioSourceIcon.setImageResource(if (playerState.audioOnly) R.drawable.ic_channel_audio_on else R.drawable.ic_channel_audio_off)
                layout.bottomAudioSourceButton.setImageRes(if (playerState.audioOnly) R.drawable.ic_channel_audio_on else R.drawable.ic_channel_audio_off)
                layout.audioSourceButton.visible = true

                layout.videoPlayer.setControlDispatcher(PlaybackStateListener(this))
                layout.videoPlayer.visible = true

                // Both players get the audio overlay only in audio-only mode, and the fullscreen
                // button is hidden then.
                layout.videoPlayer.findViewById<View>(R.id.exo_audio_overlay).visible = playerState.audioOnly
                layout.bottomPlayer.findViewById<View>(R.id.exo_audio_overlay).visible = playerState.audioOnly
                layout.videoPlayer.findViewById<View>(R.id.exo_fullscreen_button).visible = !playerState.audioOnly

                updateMediaPlayer()

                // The new manager is brought to the foreground, then replaces the old one as the
                // lifecycle observer.
                playerState.manager.goToForeground()
                playerListener?.let { lifecycle.removeObserver(it) }
                lifecycle.addObserver(playerState.manager)
                playerListener = playerState.manager
            }
        })

        // Each emitted value opens FullscreenVideoActivity without a toolbar, with a null fragment
        // name and arguments built by FullscreenVideoFragment.createArguments.
        disposables.add(viewModel.observeUrls().applySchedulers().subscribe {
            startActivity(Intent(activity, FullscreenVideoActivity::class.java)
                    .withToolbar(false)
                    .putExtra("fragment_name", null as String?)
                    .putExtra("fragment_arguments", FullscreenVideoFragment.createArguments(it)))
        })

        disposables.add(viewModel.observeRunningAgenda().applySchedulers().subscribe { runningAgenda ->
            if (runningAgenda.currentIsRunning) {
                // Show agenda items
                layout.infoText.visible = false
                layout.notificationButton.visible = false
                layout.notificationInfoText.visible = false
                layout.agendaTitleText.visible = false

                layout.sessionsButton.visible = true
                layout.speakersButton.visible = true
            }
            else {
                layout.infoText.visible = true

                val agenda = runningAgenda.agenda?.agenda
                if (agenda != null) {
                    // Start time is shown in the device zone; the hour stands alone when minutes
                    // are zero and gets ".mm" otherwise, e.g. 09:00 gives "9" and 14:05 gives
                    // "14.05".
                    val dateTime = agenda.startTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                    val localTime = dateTime.toLocalTime()
                    var offset = localTime.hour.toString()
                    if (localTime.minute != 0) {
                        offset = offset + "." + "%02d".format(localTime.minute)
                    }

                    // The date uses the long localized style with a German locale, whatever the
                    // device locale.
                    layout.infoText.text = getString(R.string.melmenia_upcoming_title, agenda.meetingName, dateTime.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.GERMAN)), offset)
                    layout.notificationButton.onClick { ScheduleNotificationSetup(agenda, AgendaObserver(this@MelmeniaFragment), runningAgenda).run() }
                    // The button shows only for NOT_SCHEDULED and the info text only for
                    // SCHEDULED; any other status hides both.
                    layout.notificationButton.visible = runningAgenda.notificationStatus == ReminderStatus.NOT_SCHEDULED
                    layout.notificationInfoText.visible = runningAgenda.notificationStatus == ReminderStatus.SCHEDULED
                }
                else {
                    layout.infoText.setTextRes(R.string.melmenia_empty)
                    layout.notificationButton.visible = false
                    layout.notificationInfoText.visible = false
                }

                layout.agendaTitleText.visible = true

                layout.sessionsButton.visible = false
                layout.speakersButton.visible = false
            }

            // The empty text shows unless the list for the current mode (sessions for SESSIONS,
            // speakers for SPEAKRES) passes notNullOrEmpty, e.g. mode SESSIONS with agenda null
            // shows it.
            sessionsController.setAgenda(runningAgenda)
            // Shown only when the list of the current display mode is empty
            layout.emptyAgendaText.visible =
                    !(runningAgenda.displayMode == LiveAgendaPresenter.AgendaDisplayMode.SESSIONS && runningAgenda.agenda?.sessions.notNullOrEmpty()) &&
                            !(runningAgenda.displayMode == LiveAgendaPresenter.AgendaDisplayMode.SPEAKRES && runningAgenda.speakers.notNullOrEmpty())
        })

        disposables.add(viewModel.observeLoadingStates().applySchedulers().subscribe {
            // Any state other than Loading.INSTANCE stops the pull-to-refresh spinner; Error
            // states also go to showError.
            if (it != ViewState.Loading.INSTANCE) {
                layout.agendaRefreshLayout.isRefreshing = false
            }

            if (it is ViewState.Error) {
                showError(it.error)
            }
        })

        disposables.add(viewModel.observeAgendaDisplayMode().applySchedulers().subscribe {
            // The button for the current mode gets the accent look and the other gets the inactive
            // drawable.
            val activeBtn = if (it == LiveAgendaPresenter.AgendaDisplayMode.SESSIONS) layout.sessionsButton else layout.speakersButton
            val inactiveBtn = if (activeBtn == layout.sessionsButton) layout.speakersButton else layout.sessionsButton

            activeBtn.setTextColor(activeBtn.getColorCompat(R.color.primary_button_text))
            activeBtn.setBackgroundColorRes(R.color.accent)

            inactiveBtn.setTextColor(inactiveBtn.getColorCompat(R.color.default_text))
            inactiveBtn.setBackgroundResource(R.drawable.bgr_button_inactive)
        })

        layout.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The bottom player takes over only when the bar is fully collapsed and the
                // manager is playing; with a totalScrollRange of 300, an offset of -300 expands
                // and -299 collapses again.
                val absOffset = Math.abs(verticalOffset)
                if (absOffset >= appBarLayout.totalScrollRange) {
                    if (!playerExpanded) {
                        viewModel.player?.let {
                            if (it.manager?.isPlaying == true) {
                                setPlayerExpanded(true)
                            }
                        }
                    }
                }
                else if (playerExpanded) {
                    setPlayerExpanded(false)
                }
            }
        })

        // Header and bottom buttons make the same call; the visible change arrives later through
        // observeStreams.
        layout.videoSourceButton.onClick { viewModel.updateAudioOnly(false) }
        layout.bottomVideoSourceButton.onClick { viewModel.updateAudioOnly(false) }
        layout.audioSourceButton.onClick { viewModel.updateAudioOnly(true) }
        layout.bottomAudioSourceButton.onClick { viewModel.updateAudioOnly(true) }

        layout.videoPlayer.findViewById<View>(R.id.exo_fullscreen_button).onClick {
            viewModel.requestPlayback(true)
        }

        // Playback is paused before the bottom bar closes and the manager goes back to the header
        // view.
        layout.bottomCloseButton.onClick {
            layout.bottomPlayer.player?.playWhenReady = false
            setPlayerExpanded(false)
        }

        layout.sessionsButton.onClick {
            viewModel.setDisplayMode(LiveAgendaPresenter.AgendaDisplayMode.SESSIONS)
        }

        layout.speakersButton.onClick {
            viewModel.setDisplayMode(LiveAgendaPresenter.AgendaDisplayMode.SPEAKRES)
        }

        // reset is expected to emit loading states, which clear the spinner in the subscription
        // above.
        layout.agendaRefreshLayout.setOnRefreshListener {
            viewModel.reset()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Playback is requested with false here and with true from the fullscreen button; the
        // player is then rebound to its current view.
        viewModel.requestPlayback(false)

        updateMediaPlayer()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.melmenia, menu)
    }

    /**
     * Only the agenda menu item is handled; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_melmenia_tagesordnungen -> {
                fragmentActivity?.launch(AgendaFragment())
                true
            }

            else -> false
        }
    }

    private fun setPlayerExpanded(expanded: Boolean) {
        // The flag is set before updateMediaPlayer so the manager binds to the matching view.
        playerExpanded = expanded

        updateMediaPlayer()

        layout.bottomBar.visible = expanded
        // The 64dp bottom margin keeps the empty text above the bottom bar while the bar is shown.
        layout.emptyAgendaText.setBottomMargin(if (expanded) 64.dpToPx(requireActivity()) else 0)
    }

    private fun showError(e: Throwable) {
        // Only DataException shows a snackbar; other errors pass silently.
        if (e is DataException) {
            Snackbar.make(layout.itemView, R.string.melmenia_notification_in_past, Snackbar.LENGTH_LONG).apply { show() }
        }
    }

    /**
     * Gives helpers that take a fragment access to its disposables and its private showError.
     */
    companion object {
        fun getCompositeDisposable(fragment: MelmeniaFragment) = fragment.disposables

        fun handleNotificationSetupError(fragment: MelmeniaFragment, error: Throwable) = fragment.showError(error)

        fun doNothing(fragment: MelmeniaFragment) {
        }
    }
}
