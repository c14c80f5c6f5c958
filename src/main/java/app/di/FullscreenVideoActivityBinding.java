/*
 * Members injector for FullscreenVideoActivity; the nested factory creates an injector for a given
 * activity instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import de.privirel.android.screens.video.FullscreenVideoActivity;

public interface FullscreenVideoActivityBinding extends AndroidInjector<FullscreenVideoActivity> {

    interface FullscreenVideoActivityBuilder extends AndroidInjector.Factory<FullscreenVideoActivity> {}
}
