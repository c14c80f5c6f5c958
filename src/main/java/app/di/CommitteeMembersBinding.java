/*
 * Members injector for CommitteeMembersFragment; the nested factory creates an injector for a
 * given fragment instance.
 */
package app.di;

import app.committee.detail.CommitteeMembersFragment;

import dagger.android.AndroidInjector;

public interface CommitteeMembersBinding extends AndroidInjector<CommitteeMembersFragment> {

    interface CommitteeMembersBuilder extends AndroidInjector.Factory<CommitteeMembersFragment> { }
}
