/*
 * Dagger factory that builds a new NotificationScheduler on each get call, pulling
 * SharedPreferences and Context from their providers at that moment. The scheduler's own null
 * checks apply to whatever the providers return.
 */
package app.committee;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationSchedulerFactory implements Factory<NotificationScheduler> {

  public final Provider<SharedPreferences> prefsProvider;
  public final Provider<Context> contextProvider;

  @Override
  public NotificationScheduler get() {
    SharedPreferences prefs = prefsProvider.get();
    Context context = contextProvider.get();
    return new NotificationScheduler(prefs, context);
  }

  public NotificationSchedulerFactory(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }
}
