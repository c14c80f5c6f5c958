/*
 * Members injector for CommitteeNewsFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.committee.detail2.CommitteeNewsFragment;

import dagger.android.AndroidInjector;

public interface CommitteeNewsBinding extends AndroidInjector<CommitteeNewsFragment> {

    interface CommitteeNewsBuilder extends AndroidInjector.Factory<CommitteeNewsFragment> { }
}
