package app.di;

import app.livestream.MelmeniaFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for MelmeniaFragment. The nested factory builds one per instance.
 */
public interface MelmeniaFragmentBinding extends AndroidInjector<MelmeniaFragment> {

    interface MelmeniaFragmentBuilder extends AndroidInjector.Factory<MelmeniaFragment> { }
}
