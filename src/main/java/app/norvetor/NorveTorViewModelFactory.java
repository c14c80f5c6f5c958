/*
 * Dagger factory that takes the committee id, a SpeakersMarker and a CommitteesRepository from its
 * providers on each get(). It passes them in that order to the NorveTorViewModel constructor.
 */
package app.norvetor;

import app.committee.CommitteesRepository;
import app.committee.SpeakersMarker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new NorveTorViewModel on every get(). No instance is reused.
 */
public final class NorveTorViewModelFactory implements Factory<NorveTorViewModel>
{
  public final Provider<String> committeeIdProvider;

  public final Provider<SpeakersMarker> landRepositoryProvider;

  public final Provider<CommitteesRepository> schedulerProvider;

  public NorveTorViewModelFactory(Provider<String> committeeIdProvider, Provider<SpeakersMarker> landRepositoryProvider, Provider<CommitteesRepository> schedulerProvider)
  {
    this.committeeIdProvider = committeeIdProvider;
    this.landRepositoryProvider = landRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NorveTorViewModel get()
  {
    // Each provider is called anew here, so the arguments reflect whatever those providers return
    // at this moment.
    return new NorveTorViewModel((String)this.committeeIdProvider.get(), (SpeakersMarker)this.landRepositoryProvider.get(), (CommitteesRepository)this.schedulerProvider.get());
  }
}
