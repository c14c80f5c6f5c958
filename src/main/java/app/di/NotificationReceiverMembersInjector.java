/*
 * Dagger-Android injector for NotificationRescheduleBroadcastReceiver, with a nested Builder
 * factory that creates the injector.
 */
package app.di;

import de.privirel.android.screens.notification.NotificationRescheduleBroadcastReceiver;

public interface NotificationReceiverMembersInjector extends dagger.android.AndroidInjector<NotificationRescheduleBroadcastReceiver> {

  interface Builder extends dagger.android.AndroidInjector.Factory<NotificationRescheduleBroadcastReceiver> {

  }
}
