/*
 * Members injector for DebugActivity; the nested factory creates an injector for a given activity
 * instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.screens.debug.DebugActivity;

public interface DebugActivityBinding extends AndroidInjector<DebugActivity>{

    interface DebugActivityBuilder extends AndroidInjector.Factory<DebugActivity> { }
}
