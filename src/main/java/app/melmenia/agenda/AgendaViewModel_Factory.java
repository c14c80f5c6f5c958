/*
 * Dagger factory that builds a new AgendaViewModel on each get call. The meeting date and the
 * AgendasPresenter are taken from their providers at the moment of that call.
 */
package app.melmenia.agenda;

import app.committee.AgendasPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class AgendaViewModel_Factory implements Factory<AgendaViewModel> {
  public final Provider<LocalDate> meetingDateProvider;

  public final Provider<AgendasPresenter> agendasRepositoryProvider;

  public AgendaViewModel_Factory(
      Provider<LocalDate> meetingDateProvider,
      Provider<AgendasPresenter> agendasRepositoryProvider) {
    this.meetingDateProvider = meetingDateProvider;
    this.agendasRepositoryProvider = agendasRepositoryProvider;
  }

  @Override
  public AgendaViewModel get() {
    // The date provider is queried on every call, so each new view model gets whatever date that
    // provider returns at that time.
    return new AgendaViewModel(meetingDateProvider.get(), agendasRepositoryProvider.get());
  }
}
