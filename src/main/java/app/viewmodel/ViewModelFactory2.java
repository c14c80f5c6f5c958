/*
 * Implements ViewModelProvider.Factory by finding a Provider in the injected map and calling get
 * on it for each create request. Each request therefore yields whatever that provider supplies.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates view models from an injected map of providers: the provider registered for the class
 * itself, else the first one registered for a subclass of it.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory2(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // The fallback scan follows the map's iteration order, so when several registered
            // classes are subclasses of the requested one, that order decides which provider is
            // used.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A class with neither an exact entry nor a subclass entry throws instead of returning
        // null.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
