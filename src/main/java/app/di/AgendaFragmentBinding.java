package app.di;

import agenda.ui.AgendaFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the app.ui.agenda AgendaFragment, not the app.ui.melmenia one.
 */
public interface AgendaFragmentBinding extends AndroidInjector<AgendaFragment> {

    interface AgendaFragmentBuilder extends AndroidInjector.Factory<AgendaFragment> {}
}
