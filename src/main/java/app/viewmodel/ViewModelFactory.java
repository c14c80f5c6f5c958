/*
 * A ViewModel factory built by injection from a map of ViewModel classes to providers. It wraps
 * the map in ViewModelFactory2 and passes every create call on to it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelFactory2 registry;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        if (map != null) {
            this.registry = new ViewModelFactory2(map);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "creators");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // A null class is rejected with an exception naming p0 before the registry is asked.
        if (cls != null) {
            return this.registry.create(cls);
        }
        Intrinsics.checkParameterIsNotNull(null, "p0");
        throw null;
    }
}
