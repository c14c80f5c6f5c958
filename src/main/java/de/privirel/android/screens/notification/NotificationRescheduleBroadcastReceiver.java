/*
 * Restores the scheduled notification alarm when the system reports that boot has completed.
 */
package de.privirel.android.screens.notification;

import android.content.Context;
import android.content.Intent;

import app.committee.MembersFilterMarker;
import app.committee.NotificationScheduler;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reschedules the notifications after the device has booted.
 */
public final class NotificationRescheduleBroadcastReceiver extends DaggerBroadcastReceiver {
    @Inject
    public MembersFilterMarker settingsRepository;

    @Override public void onReceive(Context context, Intent intent) {
        // The Dagger base receiver injects fields here, so settingsRepository is set before it is
        // used below.
        super.onReceive(context, intent);

        // A null intent or any other action does nothing; the injected object must also be a
        // NotificationScheduler or the cast fails.
        if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, intent != null ? intent.getAction() : null)) {
            ((NotificationScheduler) settingsRepository).restoreAlarm();
        }
    }
}
