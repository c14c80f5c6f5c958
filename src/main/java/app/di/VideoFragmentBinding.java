/*
 * Members injector for FullscreenVideoFragment; the nested factory creates an injector for a given
 * fragment.
 */
package app.di;

import app.ui.fullscreen.FullscreenVideoFragment;

import dagger.android.AndroidInjector;

public interface VideoFragmentBinding extends AndroidInjector<FullscreenVideoFragment> {

    interface VideoFragmentBuilder extends AndroidInjector.Factory<FullscreenVideoFragment> {}
}
