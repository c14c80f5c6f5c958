// Stand-in for Anko's AnkoInternals, which no registry serves; written from this project's callers.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

import org.jetbrains.anko.AnkoException;

public final class AnkoInternals {
    public static final AnkoInternals INSTANCE = new AnkoInternals();

    private AnkoInternals() {
    }

    /** Creates a view of the given class through its (Context) or (Context, AttributeSet) constructor. */
    public static <T extends View> T initiateView(Context ctx, Class<T> viewClass) {
        try {
            try {
                Constructor<T> constructor = viewClass.getConstructor(Context.class);
                return constructor.newInstance(ctx);
            } catch (NoSuchMethodException e) {
                Constructor<T> constructor = viewClass.getConstructor(Context.class, AttributeSet.class);
                return constructor.newInstance(ctx, null);
            }
        } catch (NoSuchMethodException e) {
            throw new AnkoException("Can't initiate View of class " + viewClass.getName() + ": can't find proper constructor");
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as a constructor that throws, come wrapped in a
            // RuntimeException here, whereas Anko's Kotlin code lets the reflective exception
            // itself propagate.
            throw new RuntimeException(e);
        }
    }

    /** A context wrapper that carries the theme it applies, so a wrapper with the same theme is reused. */
    public static class AnkoContextThemeWrapper extends androidx.appcompat.view.ContextThemeWrapper {
        public final int theme;

        public AnkoContextThemeWrapper(Context base, int theme) {
            super(base, theme);
            this.theme = theme;
        }
    }
}
