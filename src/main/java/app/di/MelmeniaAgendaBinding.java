package app.di;

import app.melmenia.agenda.AgendaFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the app.ui.melmenia AgendaFragment, not the app.ui.agenda one.
 */
public interface MelmeniaAgendaBinding extends AndroidInjector<AgendaFragment> {

    interface MelmeniaAgendaBuilder extends AndroidInjector.Factory<AgendaFragment> {}
}
