/*
 * Supplies the committee id for injection: get takes the fragment from its provider and hands it
 * to CommitteeModule, which reads the id out of that fragment's arguments bundle.
 */
package app.committee.detail;

import g.z.b0;

import javax.inject.Provider;

public final class CommitteeIdFactory implements dagger.internal.Factory {
  public final Provider<CommitteeMembersFragment> fragmentProvider;

  public CommitteeIdFactory(Provider<CommitteeMembersFragment> arg) {
    this.fragmentProvider = arg;
  }

  @Override
  public Object get() {
    CommitteeMembersFragment fragment = this.fragmentProvider.get();
    String str = CommitteeModule.companion.provideCommitteeId(fragment);
    b0.a((Object) str, "Cannot return null from a non-@Nullable @Provides method");
    
return str; }
}
