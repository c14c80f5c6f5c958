/*
 * Runs the boot receiver twice against the scheduled_notification_time preference that the
 * scheduler keeps. The first run uses a time an hour ahead, which must come back as an alarm at
 * exactly that time. The second uses a time a minute past, which must leave no alarm and remove
 * the preference.
 */
package de.privirel.android.screens.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.committee.NotificationScheduler;

import de.privirel.android.App;
import de.privirel.android.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** After boot the stored future reminder is armed again; a past one is dropped. */
public class NotificationRescheduleBroadcastReceiverTest extends AppTest {

    @Test
    public void bootRearmsAStoredFutureAlarmAndDropsAPastOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's settingsRepository is cast to NotificationScheduler to reach the same
        // preferences the receiver reads.
        NotificationScheduler scheduler = (NotificationScheduler) ((App) app).settingsRepository;
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // 3_600_000 ms is one hour.
        long future = System.currentTimeMillis() + 3_600_000L;
        // commit writes synchronously, so the value is in place before the receiver runs.
        scheduler.prefs.edit().putLong("scheduled_notification_time", future).commit();

        new NotificationRescheduleBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertEquals(future, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());

        scheduler.prefs.edit().putLong("scheduled_notification_time", System.currentTimeMillis() - 60_000L).commit();
        new NotificationRescheduleBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The alarm armed by the first run is expected to be gone after the second run too.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertFalse(scheduler.prefs.contains("scheduled_notification_time"));
    }
}
