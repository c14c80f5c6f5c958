/*
 * Dagger factory that supplies the committee id string by passing the current
 * CommitteeInfoFragment to CommitteeIdModule, which reads it from the fragment's arguments.
 */
package app.committee2;

import dagger.internal.Factory;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeIdFactory implements Factory<String> {

  public final Provider<CommitteeInfoFragment> fragmentProvider;

  public CommitteeIdFactory(Provider<CommitteeInfoFragment> fragment) {
    this.fragmentProvider = fragment;
  }

  @Override
  public String get() {
    // The fragment is fetched again on each get, so every call reads the current arguments.
    CommitteeInfoFragment fragment = fragmentProvider.get();
    String committeeId = CommitteeIdModule.Companion
        .provideCommitteeId(fragment);
    b0.a((Object) committeeId, "Cannot return null from a non-@Nullable @Provides method");
    return committeeId;
  }

}
