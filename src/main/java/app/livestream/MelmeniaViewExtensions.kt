package app.livestream

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.scroll.ViewUtils

// The view extensions MelmeniaFragment calls (`import app.scroll.*`), until app.scroll offers them;
// declarations of this package take precedence over that star import, so they can stay or go.

/** Shown (VISIBLE) or gone (GONE). */
internal var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

internal fun View.setBackgroundColorRes(colorRes: Int) = ViewUtils.setBackgroundColorRes(this, colorRes)

internal fun ImageView.setImageRes(drawableRes: Int) = setImageResource(drawableRes)

internal fun TextView.setTextRes(textRes: Int) = ViewUtils.setTextRes(this, textRes)

internal fun View.getColorCompat(colorRes: Int): Int = ViewUtils.resolveColor(context, colorRes)

internal fun View.setBottomMargin(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = px
    layoutParams = params
}

internal fun Int.dpToPx(context: Context): Int = ViewUtils.dpToPx(context, this)

/** True when the collection has items. */
internal fun Collection<*>?.notNullOrEmpty(): Boolean = this != null && isNotEmpty()

/** Tells the fragment host whether to show its toolbar (extra "with_toolbar"). */
internal fun Intent.withToolbar(show: Boolean): Intent = g.z.b0.a(this, show)
