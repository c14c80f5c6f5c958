/*
 * Members injector for FragmentActivity; the nested factory creates an injector for a given
 * activity instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.screens.base.activity.FragmentActivity;

public interface FragmentActivityBinding extends AndroidInjector<FragmentActivity>{

    interface FragmentActivityBuilder extends AndroidInjector.Factory<FragmentActivity> { }
}
