// Stand-in for Anko's dimension helpers, which no registry serves; written from this project's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View

const val wrapContent: Int = -2

/** Pixels of the given dp value. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
