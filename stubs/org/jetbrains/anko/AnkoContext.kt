// Stand-in for Anko's AnkoContext, which no registry serves; written from this project's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewManager

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        /** A context whose first added view becomes its view (and, with setContentView, the activity's content). */
        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
            AnkoContextImpl(ctx, owner, setContentView)
    }
}
