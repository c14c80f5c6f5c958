/*
 * Members injector for ElectoralDistrictFragment; the nested factory creates an injector for a
 * given fragment instance.
 */
package app.di;

import app.members.filter.ElectoralDistrictFragment;

import dagger.android.AndroidInjector;

public interface ElectoralDistrictBinding extends AndroidInjector<ElectoralDistrictFragment> {

    interface ElectoralDistrictBuilder extends AndroidInjector.Factory<ElectoralDistrictFragment> { }
}
