package de.privirel.android.screens.notification

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import app.scroll.ViewUtils
import app.committee.AgendasPresenter
import app.committee.CommitteeSelection
import app.committee.LiveBroadcastRepository
import app.committee.MembersFilterMarker
import app.committee.NotificationScheduler
import app.committee.Presenter
import app.committee.ViewState

import de.privirel.android.R
import de.privirel.android.model.api.LiveBroadcasts
import de.privirel.android.screens.main.MainActivity

import e.e.a.l_2
import e.e.a.o_2
import e.e.a.q.c_2
import e.e.a.q.k_2

import g.i.d.e_2
import g.i.d.f_2

import g.z.b0

import i.a.b.a.a

import io.reactivex.functions.Predicate

import j.b.d_2

import java.util.Locale
import java.util.Random

import javax.inject.Inject

class NotificationShowService : d_2("NotificationShowService") {

    /**
     * Keeps only ViewState.Loaded emissions. It holds no state, so one shared instance serves
     * every type.
     */
    private class LoadedStateFilter<T : Any> : Predicate<T> {
        override fun test(t: T): Boolean {
            return t is ViewState.Loaded<*>
        }

        companion object {
            @JvmField
            val LOADED_FILTER = LoadedStateFilter<Any>()
        }
    }

    @Inject
    lateinit var liveBroadcastsRepository: CommitteeSelection

    @Inject
    lateinit var agendasRepository: Presenter

    @Inject
    lateinit var settingsRepository: MembersFilterMarker

    override fun onCreate() {
        super.onCreate()
        // Foreground id 1 stays separate from id 0 used below, so the two notifications never
        // replace each other.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(
                1, f_2(this, "notifications_melmenia")
                    .c(R.mipmap.ic_launcher_foreground)
                    .b(a.d(this, R.string.notification_title))
                    .a()
            )
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        run {
            var agenda = (agendasRepository as AgendasPresenter)
                .observeCurrentSession(
                    false,
                    o_2.g()).blockingFirst().data
            // Without a current session, fall back to the plenary live broadcast
            if (agenda == null) agenda = (liveBroadcastsRepository as LiveBroadcastRepository)
                .observeLiveStatus()
                .filter(LoadedStateFilter.LOADED_FILTER)
                .blockingFirst()
                .let { it as ViewState.Loaded<LiveBroadcasts> }
                .data
                .plenar
                .run {
                    b0.a(this, o_2.g())
                }
            // Returning from run skips the notification, but the alarm is still cancelled
            // afterwards.
            agenda ?: return@run
            val localAgenda = agenda.agenda ?: return@run
            // A random request code makes each PendingIntent distinct, so an earlier one is not
            // reused. FLAG_ONE_SHOT lets it fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                Random().nextInt(),
                MainActivity.openCommittee(this),
                PendingIntent.FLAG_ONE_SHOT
            )

            val meetingName = localAgenda.meetingName
            val startTime = localAgenda.startTime.a(l_2.d()).f
            val date = startTime.f.a(c_2.a(k_2.LONG).a(Locale.GERMAN))
            val time = startTime.g.a(c_2.b(k_2.SHORT).a(Locale.GERMAN))
            val title = getString(R.string.melmenia_upcoming_title, meetingName, date, time)
            val notification = f_2(this, "notifications_melmenia")
                .b(a.d(this, R.string.notification_title))
                .a(title as CharSequence)
                .c(R.mipmap.ic_launcher_foreground)
                .a(e_2().apply { e = f_2.d(title) })
                .a(true)
                .b(0)
                .a(-1)
                .a(pendingIntent)
                .a()

            // A fixed id of 0 means each new upcoming-session notification replaces the previous
            // one.
            ViewUtils.getNotificationManager(this).notify(0, notification)
        }
        (settingsRepository as NotificationScheduler).cancelAlarm()
    }
}
