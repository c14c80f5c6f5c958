/*
 * Dagger factory for the committee id. Each get() fetches the fragment from its provider and reads
 * the id from the fragment's arguments through NorveTorModule.
 */
package app.norvetor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommitteeIdFactory implements Factory<String>
{
  public final Provider<NorveTorFragment> fragmentProvider;

  public CommitteeIdFactory(Provider<NorveTorFragment> fragmentProvider)
  {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get()
  {
    NorveTorFragment fragment = this.fragmentProvider.get();
    return NorveTorModule.companion.provideCommitteeId(fragment);
  }
}
