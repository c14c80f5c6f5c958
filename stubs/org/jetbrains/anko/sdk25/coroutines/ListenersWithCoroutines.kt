// Stand-in for Anko's sdk25-coroutines listeners, which no registry serves; written from this project's callers.
// They are the sdk27 ones under the sdk25 package, as in Anko.
@file:JvmName("Sdk25CoroutinesListenersWithCoroutinesKt")
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import org.jetbrains.anko.sdk27.coroutines.onClick as sdk27OnClick
import org.jetbrains.anko.sdk27.coroutines.textChangedListener as sdk27TextChangedListener

/**
 * In Anko the sdk25 package declares its own __TextWatcher class, but here the name only aliases
 * the sdk27 class, so both packages share one type.
 */
typealias __TextWatcher = org.jetbrains.anko.sdk27.coroutines.__TextWatcher

/** On each click the handler runs in a coroutine on the given context (the main thread by default). */
fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) = sdk27OnClick(context, handler)

/** Adds a text watcher configured by init; its handlers run in coroutines on the given context. */
fun TextView.textChangedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TextWatcher.() -> Unit
) = sdk27TextChangedListener(context, init)
