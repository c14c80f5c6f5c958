/*
 * Members injector for SpecialEventFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.livestream2.SpecialEventFragment;

import dagger.android.AndroidInjector;

public interface SpecialEventBinding extends AndroidInjector<SpecialEventFragment> {

    interface SpecialEventBuilder extends AndroidInjector.Factory<SpecialEventFragment> { }

}
