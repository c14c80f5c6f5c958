/*
 * Members injector for CleanFiltersJobService; the nested factory creates an injector for a given
 * service instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.model.repository.CleanFiltersJobService;

public interface CleanFiltersJobBinding extends AndroidInjector<CleanFiltersJobService> {

    interface CleanFiltersJobBuilder extends AndroidInjector.Factory<CleanFiltersJobService> { }
}
