package app.scroll

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Kotlin spellings (`import app.scroll.x`) of ViewUtils helpers; each hands on to ViewUtils.

/** Runs the handler in a coroutine on each click (null context = main thread). */
fun View.onClick(context: CoroutineContext? = null, handler: suspend CoroutineScope.(View?) -> Unit) =
    ViewUtils.onClick(this, context, handler, 0)

operator fun CompositeDisposable.plusAssign(disposable: Disposable) = ViewUtils.addDisposable(this, disposable)

fun Fragment.showError(error: Throwable?) = ViewUtils.showError(this, error)

fun share(fragment: Fragment, url: String?, title: String?) = ViewUtils.shareContent(fragment, url, title)

fun String.fromHtml(context: Context): CharSequence = ViewUtils.toDisplayText(this, context)
