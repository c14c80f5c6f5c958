/*
 * Members injector for MembersFilterFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.committee.filter.MembersFilterFragment;

import dagger.android.AndroidInjector;

public interface MembersFilterBinding extends AndroidInjector<MembersFilterFragment> {

    interface MembersFilterBuilder extends AndroidInjector.Factory<MembersFilterFragment> { }
}
