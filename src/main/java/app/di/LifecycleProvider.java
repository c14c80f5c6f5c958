/*
 * Stateless factory returning the process lifecycle Observable from AppProvidesModule, passed with
 * a non-null message to b0.a; get needs no dependencies, so the holder keeps one shared instance.
 */
package app.di;

import dagger.internal.Factory;

import g.z.b0;

import io.reactivex.Observable;

public final class LifecycleProvider implements Factory {

    @Override
    public Object get() {
        Observable<Boolean> lifecycle = AppProvidesModule.companion.provideProcessLifecycle();
        b0.a(lifecycle, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycle;
    }

    public static final class LifecycleProviderHolder {
        public static final LifecycleProvider INSTANCE = new LifecycleProvider();
    }
}
