/*
 * Posts one notification about an upcoming meeting, then cancels an alarm through the settings
 * repository. The intent service first blocks on the current session for the present time. If that
 * has no data, it blocks on the live status stream until a Loaded state arrives and derives an
 * agenda from its plenary broadcast. When an agenda with details exists, the start time is shown
 * in the system zone, formatted in German. cancelAlarm runs whether or not a notification was
 * posted.
 */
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

import org.threeten.bp.ZoneId as l_2
import org.threeten.bp.ZonedDateTime as o_2
import org.threeten.bp.format.DateTimeFormatter as c_2
import org.threeten.bp.format.FormatStyle as k_2

import androidx.core.app.NotificationCompat.BigTextStyle as e_2
import androidx.core.app.NotificationCompat.Builder as f_2

import g.z.b0

import i.a.b.a.a

import io.reactivex.functions.Predicate

import dagger.android.DaggerIntentService as d_2

import java.util.Locale
import java.util.Random

import javax.inject.Inject

class NotificationShowService : d_2("NotificationShowService") {

    /**
     * Lets only Loaded states through, so the cast to ViewState.Loaded after blockingFirst below
     * cannot fail on a loading or error state.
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

    /**
     * onHandleIntent casts these injected objects to concrete types, so binding other
     * implementations would throw ClassCastException there.
     */
    @Inject
    lateinit var liveBroadcastsRepository: CommitteeSelection

    @Inject
    lateinit var agendasRepository: Presenter

    @Inject
    lateinit var settingsRepository: MembersFilterMarker

    override fun onCreate() {
        super.onCreate()
        // From API 26 the service runs in the foreground under id 1, in the same channel the
        // meeting notification uses.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(
                1, f_2(this, "notifications_melmenia")
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(a.d(this, R.string.notification_title))
                    .build()
            )
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        run {
            // blockingFirst holds the worker thread until the stream emits once, so a stream that
            // never emits stalls the service.
            var agenda = (agendasRepository as AgendasPresenter)
                .observeCurrentSession(
                    false,
                    o_2.now()).blockingFirst().data
            // Without a current session, fall back to the plenary live broadcast
            if (agenda == null) agenda = (liveBroadcastsRepository as LiveBroadcastRepository)
                .observeLiveStatus()
                .filter(LoadedStateFilter.LOADED_FILTER)
                .blockingFirst()
                .let { it as ViewState.Loaded<LiveBroadcasts> }
                .data
                .plenar
                .run {
                    b0.a(this, o_2.now())
                }
            // return@run exits only the run block, so the alarm cancellation after it still
            // happens when no agenda or agenda details exist.
            agenda ?: return@run
            val localAgenda = agenda.agenda ?: return@run
            // A random request code keeps each PendingIntent separate, and FLAG_ONE_SHOT lets it
            // be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                Random().nextInt(),
                MainActivity.createIntent(this),
                PendingIntent.FLAG_ONE_SHOT
            )

            val meetingName = localAgenda.meetingName
            // Converts the instant to the device zone first, so 10:00 UTC shows as 12:00 on a
            // device set to UTC+2.
            val startTime = localAgenda.startTime.withZoneSameInstant(l_2.systemDefault()).toLocalDateTime()
            val date = startTime.toLocalDate().format(c_2.ofLocalizedDate(k_2.LONG).withLocale(Locale.GERMAN))
            val time = startTime.toLocalTime().format(c_2.ofLocalizedTime(k_2.SHORT).withLocale(Locale.GERMAN))
            val title = getString(R.string.melmenia_upcoming_title, meetingName, date, time)
            val notification = f_2(this, "notifications_melmenia")
                .setContentTitle(a.d(this, R.string.notification_title))
                .setContentText(title as CharSequence)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setStyle(e_2().bigText(title))
                .setAutoCancel(true)
                .setPriority(0)
                .setDefaults(-1)
                .setContentIntent(pendingIntent)
                .build()

            // Id 0 differs from the foreground id 1, so each run replaces the previous meeting
            // notification rather than the foreground one.
            ViewUtils.getNotificationManager(this).notify(0, notification)
        }
        (settingsRepository as NotificationScheduler).cancelAlarm()
    }
}
