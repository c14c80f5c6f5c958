// Stand-in for Anko's AnkoContext (shortened name e.a.a.f_2), which no registry serves; written from this project's callers.
// org.jetbrains.anko.AnkoContext extends it, so checks and casts against either name see the same objects.
package e.a.a

import android.content.Context
import android.view.View
import android.view.ViewManager

interface f_2<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View
}
