// Stand-in for Anko's _LinearLayout, which no registry serves; written from this project's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.LinearLayout

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    /** Gives the view LinearLayout params of the given size and weight, configured by init. */
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float = 0f,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        val layoutParams = LinearLayout.LayoutParams(width, height, weight)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }
}
