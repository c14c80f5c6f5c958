// The project's missing helper file common.util (Kotlin extensions); each hands on to g.z.b0.
@file:JvmName("ViewExtensions")

package common.util

import android.view.View

/**
 * Passing true gives VISIBLE; passing false gives GONE, so a hidden view also takes no layout
 * space.
 */
fun View.setVisible(visible: Boolean) = g.z.b0.a(this, visible)

fun View.getColorCompat(colorRes: Int): Int = g.z.b0.c(this, colorRes)

/**
 * For example, "Müller" becomes "muller".
 */
fun String.normalizeForSearch(): String = g.z.b0.i(this)
