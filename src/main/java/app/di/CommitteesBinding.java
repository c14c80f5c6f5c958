/*
 * Members injector for CommitteesFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.screens.committee.CommitteesFragment;

import dagger.android.AndroidInjector;

public interface CommitteesBinding extends AndroidInjector<CommitteesFragment> {

    interface CommitteesBuilder extends AndroidInjector.Factory<CommitteesFragment> { }
}
