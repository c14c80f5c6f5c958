/*
 * Follows one reminder through every hop by hand. scheduleAt arms the alarm, and the intent saved
 * in that alarm's PendingIntent is delivered to AlarmReceivedBroadcast. The service intent it
 * starts is fed to a built NotificationShowService, and finally the posted notification and its
 * tap intent are inspected. Each hop takes its input from the previous hop's recorded output
 * rather than from a new intent, so a break anywhere in the chain fails the test.
 */
package de.privirel.android.screens.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.committee.NotificationScheduler;

import de.privirel.android.App;
import de.privirel.android.AppTest;
import de.privirel.android.model.repository.AlarmReceivedBroadcast;
import de.privirel.android.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.ZonedDateTime;

/**
 * A reminder arms an exact alarm; when it fires, AlarmReceivedBroadcast starts
 * NotificationShowService, which posts the "upcoming sitting" notification (tap opens the plenary
 * tab) and clears the alarm.
 */
public class NotificationShowServiceTest extends AppTest {

    @Test
    public void firedReminderPostsTheUpcomingSittingNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationScheduler scheduler = (NotificationScheduler) ((App) app).settingsRepository;
        // Two hours ahead keeps the alarm in the future for the whole test.
        ZonedDateTime at = ZonedDateTime.now().plusHours(2);
        NotificationScheduler.scheduleAt(scheduler, at);

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The trigger is expected in whole seconds: toEpochSecond drops the sub-second part, so a
        // time of 12.345 s past the epoch gives 12000 ms.
        assertEquals(at.toEpochSecond() * 1000, alarm.getTriggerAtMs());
        // The saved intent is what the system would deliver when the alarm fires.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceivedBroadcast.class.getName(), fired.getComponent().getClassName());

        new AlarmReceivedBroadcast().onReceive(app, fired);
        // Robolectric records startService calls, so the intent the receiver sent can be read
        // back.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationShowService.class.getName(), start.getComponent().getClassName());

        // Only create() runs; onHandleIntent is called by hand below, not through onStartCommand.
        NotificationShowService service = Robolectric.buildIntentService(NotificationShowService.class, start).create().get();
        // an IntentService works off the main thread; the main looper serves the app's Rx work meanwhile
        Thread worker = new Thread(() -> service.onHandleIntent(start));
        worker.start();
        waitFor("the service's work", () -> !worker.isAlive());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 0 is the notification id the service is expected to post under.
        Notification shown = shadowOf(manager).getNotification(0);
        assertNotNull(shown);
        assertEquals("notifications_melmenia", shown.getChannelId());
        String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The actual text is also the assertion message, so a failure prints what was shown.
        assertTrue(text, text.contains("42. Sitzung"));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The show_melmenia extra set to true is what the tap is expected to carry into
        // MainActivity.
        assertTrue(tap.getBooleanExtra("show_melmenia", false));

        // the alarm is cleared
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        // Posting also removes the stored time, so the boot receiver has nothing left to re-arm.
        assertFalse(scheduler.prefs.contains("scheduled_notification_time"));
    }
}
