// Stand-in for Anko's view builders (ankoView pattern), which no registry serves; written from this project's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

/** Creates the view with the parent's context, configures it with init and adds it to the parent. */
internal inline fun <T : View> ViewManager.ankoView(factory: (Context) -> T, init: T.() -> Unit): T {
    val view = factory(parentContext(this))
    view.init()
    addToParent(this, view)
    return view
}

@PublishedApi
internal fun parentContext(manager: ViewManager): Context = when (manager) {
    is ViewGroup -> manager.context
    is AnkoContext<*> -> manager.ctx
    else -> throw AnkoException("$manager is the wrong parent")
}

@PublishedApi
internal fun addToParent(manager: ViewManager, view: View) = when (manager) {
    is ViewGroup -> manager.addView(view)
    is AnkoContext<*> -> manager.addView(view, null)
    else -> throw AnkoException("$manager is the wrong parent")
}

fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ ctx -> _LinearLayout(ctx) }, init)

fun ViewManager.editText(init: EditText.() -> Unit): EditText =
    ankoView({ ctx -> EditText(ctx) }, init)

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    ankoView({ ctx -> ImageView(ctx) }, init)

fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit): ImageView =
    ankoView({ ctx -> ImageView(ctx) }) {
        setImageResource(imageResource)
        init()
    }
