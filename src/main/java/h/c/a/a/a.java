// The project's code that R8 outlined into one class (string building, Anko view creation, dip and
// layout-params outlines), as the decompiled Java calls it; written from its callers.
package h.c.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;

/**
 * Only static helpers; the private constructor below keeps the class from being instantiated.
 */
public final class a {
    private a() {
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending; a null text is
     * appended as "null" by StringBuilder.
     */
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * Concatenates String.valueOf(value) with text, e.g. value 3 and text " items" give "3 items";
     * a null value becomes "null".
     */
    public static String a(Object value, String text) {
        return new StringBuilder().append(value).append(text).toString();
    }

    /** Creates a view with the factory in the manager's context (not yet added). */
    public static <T> T a(ViewManager manager, String expression, Function1<? super Context, ? extends T> factory) {
        // contextOf throws IllegalArgumentException before the factory runs when the manager is
        // neither a ViewGroup nor an AnkoContext.
        Context context = contextOf(manager);
        // The expression string only labels the failure raised when the context is null.
        Intrinsics.checkExpressionValueIsNotNull(context, expression);
        // The created view is returned without being added to the manager; adding it is left to
        // the caller.
        return factory.invoke(context);
    }

    /** dip(value) in the manager's context. */
    public static int a(ViewManager manager, String expression, int value) {
        Context context = contextOf(manager);
        Intrinsics.checkExpressionValueIsNotNull(context, expression);
        // Converts density-independent pixels to pixels with the context's display density, e.g. 8
        // at density 2.0 gives 16.
        return org.jetbrains.anko.DimensionsKt.dip(context, value);
    }

    /** Gives the view constraint-layout params of the given width and height. */
    public static <T extends View> T a(int width, int height, T view) {
        // Replaces any layout params the view already had.
        view.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        return view;
    }

    private static Context contextOf(ViewManager manager) {
        // ViewGroup is checked first, then AnkoContext; any other manager ends in the exception
        // below.
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        }
        if (manager instanceof AnkoContext) {
            return ((AnkoContext<?>) manager).getCtx();
        }
        throw new IllegalArgumentException(manager + " is the wrong parent");
    }
}
