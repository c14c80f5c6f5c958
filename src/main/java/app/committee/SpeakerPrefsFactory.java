/*
 * Dagger factory that builds a new MembersFilterPreferences from the provided SharedPreferences on
 * each get call, keeping no instance between calls.
 */
package app.committee;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeakerPrefsFactory implements Factory<MembersFilterPreferences> {

  public final Provider<SharedPreferences> prefsProvider;

  @Override
  public MembersFilterPreferences get() {
    SharedPreferences prefs = prefsProvider.get();
    return new MembersFilterPreferences(prefs);
  }

  public SpeakerPrefsFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }
}
