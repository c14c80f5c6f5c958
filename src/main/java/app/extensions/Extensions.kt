/*
 * Small Android helpers: newTask adds FLAG_ACTIVITY_NEW_TASK only when asked and returns the same
 * intent for chaining, and the Observable helpers put work on the IO scheduler and results on the
 * main thread.
 */
package app.extensions

import android.content.Intent
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The intent starts a new task when [newTask] is set. */
fun Intent.newTask(newTask: Boolean = true): Intent {
    if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return this
}

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun View.setVisibleGone(visible: Boolean) = g.z.b0.a(this, visible)
