package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.scroll.ViewUtils;

/** Shared small helpers of the Anko-built layouts (string concatenation, dip, layout params). */
public final class Outline {
    private Outline() {
    }

    public static String concat(Object value, String text) {
        return value + text;
    }

    /** dip of the view's context; the name is the one of the checked expression. */
    public static int dip(View view, String name, int value) {
        return ViewUtils.dip(view.getContext(), value);
    }

    /** Gives the view layout params of the given width and height. */
    public static void layoutParams(int width, int height, View view) {
        if (view.getParent() instanceof ConstraintLayout) {
            view.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        } else if (view.getParent() instanceof LinearLayout) {
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
    }
}
