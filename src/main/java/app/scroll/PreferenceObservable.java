/*
 * Subscription logic for an RxJava Observable that reads a preference through a supplied
 * three-argument getter taking preferences, key and default. Each subscriber first receives the
 * current value, then a fresh read each time the watched key changes, until disposal unregisters
 * its listener. A null result from the getter is replaced by the default value, both initially and
 * on changes.
 */
package app.scroll;

import android.content.SharedPreferences;


/** Emits the value stored under a preference key, then again whenever that key changes. */
public final class PreferenceObservable<T> implements io.reactivex.ObservableOnSubscribe<T> {
    @Override
    public final void subscribe(final io.reactivex.ObservableEmitter<T> emitter) {
        if (emitter == null) {
            m.s.c.i_2.a("emitter");
            throw null;
        }
        Object obj = this.getter.invoke(this.preferences, this.key, this.defaultValue);
        if (obj == null) {
            obj = this.defaultValue;
        }
        emitter.onNext((T) obj);
        final SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
                // Keys are compared with null-safe equality, so changes to other keys are ignored
                // and only the watched key triggers a new read through the getter.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) changedKey, (Object) PreferenceObservable.this.key)) {
                    io.reactivex.Emitter target = emitter;
                    kotlin.jvm.functions.Function3 valueGetter = PreferenceObservable.this.getter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                    PreferenceObservable<T> preferenceObservable = PreferenceObservable.this;
                    Object value = valueGetter.invoke(sharedPreferences, preferenceObservable.key, preferenceObservable.defaultValue);
                    if (value == null) {
                        value = PreferenceObservable.this.defaultValue;
                    }
                    target.onNext(value);
                }
            }
        };
        // Each subscription registers its own listener, and disposing that subscription
        // unregisters that same listener.
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
        emitter.setDisposable(ViewUtils.disposableOf(new Runnable() {
            @Override
            public final void run() {
                PreferenceObservable.this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
            }
        }));
    }
    
    public PreferenceObservable(SharedPreferences sharedPreferences, kotlin.jvm.functions.Function3 valueGetter, String str, Object t) {
        this.preferences = sharedPreferences;
        this.getter = valueGetter;
        this.key = str;
        this.defaultValue = t;
    }
    
    public final Object defaultValue;
    public final kotlin.jvm.functions.Function3 getter;
    public final String key;
    public final SharedPreferences preferences;
}
