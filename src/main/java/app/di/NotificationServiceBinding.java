/*
 * Members injector for NotificationShowService; the nested factory creates an injector for a given
 * service instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.screens.notification.NotificationShowService;

public interface NotificationServiceBinding extends AndroidInjector<NotificationShowService> {

    interface NotificationServiceBuilder extends AndroidInjector.Factory<NotificationShowService> { }
}
