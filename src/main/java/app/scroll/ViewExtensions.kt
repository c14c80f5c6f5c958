/*
 * Gives views, disposables, fragments and strings extension forms of the ViewUtils helpers. A few
 * are done here directly: the visible getter, setImageRes, setBottomMargin and notNullOrEmpty.
 */
package app.scroll

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Kotlin spellings (`import app.scroll.x`) of ViewUtils helpers; each hands on to ViewUtils.

fun View.onClick(context: CoroutineContext? = null, handler: suspend CoroutineScope.(View?) -> Unit) =
    ViewUtils.onClick(this, context, handler, 0)

/**
 * Lets Kotlin write disposables += disposable.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) = ViewUtils.addDisposable(this, disposable)

fun Fragment.showError(error: Throwable?) = ViewUtils.showError(this, error)

fun share(fragment: Fragment, url: String?, title: String?) = ViewUtils.shareContent(fragment, url, title)

fun String.fromHtml(context: Context): CharSequence = ViewUtils.toDisplayText(this, context)

/**
 * Only VISIBLE reads as true; INVISIBLE and GONE both read false.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = g.z.b0.a(this, value)

fun View.setBackgroundColorRes(colorRes: Int) = ViewUtils.setBackgroundColorRes(this, colorRes)

fun ImageView.setImageRes(drawableRes: Int) = setImageResource(drawableRes)

fun TextView.setTextRes(textRes: Int) = ViewUtils.setTextRes(this, textRes)

fun View.getColorCompat(colorRes: Int): Int = g.z.b0.c(this, colorRes)

fun View.setBottomMargin(px: Int) {
    // A view whose layout params are missing or are not margin params is left as it is. Assigning
    // the params back makes the view lay out again with the new margin.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = px
    layoutParams = params
}

fun Int.dpToPx(context: Context): Int = ViewUtils.dpToPx(context, this)

/**
 * Null and an empty collection both give false; a list holding a single null element gives true.
 */
fun Collection<*>?.notNullOrEmpty(): Boolean = this != null && isNotEmpty()

fun Intent.withToolbar(show: Boolean): Intent = g.z.b0.a(this, show)
