// The project's Context helpers (theme dimension, getColorCompat, getDrawableCompat, getString) under the
// name R8 merged them into, as the decompiled Java calls them.
package i.a.b.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    /** The pixel size of a dimension theme attribute (e.g. actionBarSize). */
    public static int a(Context context, int attr) {
        // Resolves the single attribute against the context's theme; index 0 in the returned array
        // is that attribute.
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            // Falls back to 0 when the theme defines no such attribute; the dimension is converted
            // to whole pixels.
            return values.getDimensionPixelSize(0, 0);
        } finally {
            // The finally block recycles the array even when the read throws, because a TypedArray
            // must be recycled after use.
            values.recycle();
        }
    }

    /** getColorCompat */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** getDrawableCompat */
    public static Drawable c(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static String d(Context context, int stringRes) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        return context.getString(stringRes);
    }
}
