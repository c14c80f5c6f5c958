/*
 * Broadcast receiver that reacts to an alarm broadcast by starting NotificationShowService; the
 * intent's contents are not read.
 */
package de.privirel.android.model.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import de.privirel.android.screens.notification.NotificationShowService;

import m.s.c.i_2;

public final class AlarmReceivedBroadcast extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        if (context == null) {
            i_2.a("context");
            throw null;
        }

        // From Android O, background apps may not start plain services, so startForegroundService
        // is used; the service must then call startForeground within a short time or Android
        // raises an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, NotificationShowService.class));
        } else {
            context.startService(new Intent(context, NotificationShowService.class));
        }
    }
}
