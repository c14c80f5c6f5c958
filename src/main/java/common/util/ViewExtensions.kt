// The project's missing helper file common.util (Kotlin extensions); each hands on to g.z.b0.
@file:JvmName("ViewExtensions")

package common.util

import android.view.View

/** VISIBLE when true, else GONE. */
fun View.setVisible(visible: Boolean) = g.z.b0.a(this, visible)

/** The colour of a colour resource in this view's context. */
fun View.getColorCompat(colorRes: Int): Int = g.z.b0.c(this, colorRes)

/** Lower case, without diacritics, for searching. */
fun String.normalizeForSearch(): String = g.z.b0.i(this)
