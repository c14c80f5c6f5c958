// Stand-in for Anko's view properties, which no registry serves; written from this project's callers.
// The setters do the work; as in Anko, these properties have no getter to read back.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

private fun noGetter(): Nothing = throw AnkoException("Property does not have a getter")

var View.padding: Int
    get() = noGetter()
    set(value) = setPadding(value, value, value, value)

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)

var TextView.textColor: Int
    get() = noGetter()
    set(value) = setTextColor(value)

var TextView.hintResource: Int
    get() = noGetter()
    set(value) = setHint(value)
