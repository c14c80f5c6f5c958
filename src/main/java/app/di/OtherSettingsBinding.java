/*
 * Members injector for OtherSettingsFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.settings.bandwidth.OtherSettingsFragment;

import dagger.android.AndroidInjector;

public interface OtherSettingsBinding extends AndroidInjector<OtherSettingsFragment> {

    interface OtherSettingsBuilder extends AndroidInjector.Factory<OtherSettingsFragment> { }
}
