/*
 * Static helpers for programmatic layouts. concat and layoutParams forward to h.c.a.a.a.a, while
 * dip converts through ViewUtils using the view's own context.
 */
package app.util;

import android.view.View;

import app.scroll.ViewUtils;

/** Shared small helpers of the Anko-built layouts (string concatenation, dip, layout params). */
public final class Outline {
    private Outline() {
    }

    public static String concat(Object value, String text) {
        return h.c.a.a.a.a(value, text);
    }

    /** dip of the view's context; the name is the one of the checked expression. */
    public static int dip(View view, String name, int value) {
        // The view must be non-null, since its context is read directly.
        return ViewUtils.dip(view.getContext(), value);
    }

    /** Gives the view (in a ConstraintLayout) layout params of the given width and height. */
    public static void layoutParams(int width, int height, View view) {
        h.c.a.a.a.a(width, height, view);
    }
}
