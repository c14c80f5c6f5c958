/*
 * Members injector for CommitteeInfoFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.committee2.CommitteeInfoFragment;

import dagger.android.AndroidInjector;

public interface CommitteeInfoBinding extends AndroidInjector<CommitteeInfoFragment> {

    interface CommitteeInfoBuilder extends AndroidInjector.Factory<CommitteeInfoFragment> {}
}
