package app.di;

import de.privirel.android.screens.notification.NotificationRescheduleBroadcastReceiver;

/**
 * Both this interface and its Builder are typed to NotificationRescheduleBroadcastReceiver.
 */
public interface NotificationReceiverMembersInjector extends j.b.a<NotificationRescheduleBroadcastReceiver> {

  interface Builder extends j.b.a.b<NotificationRescheduleBroadcastReceiver> {

  }
}
