// Stand-in for Anko's sdk27-coroutines listeners, which no registry serves; written from this project's callers.
@file:JvmName("Sdk27CoroutinesListenersWithCoroutinesKt")
package org.jetbrains.anko.sdk27.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** On each click the handler runs in a coroutine on the given context (the main thread by default). */
fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}

/** On each editor action the handler runs in a coroutine; the listener answers returnValue. */
fun TextView.onEditorAction(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: TextView?, actionId: Int, event: KeyEvent?) -> Unit
) {
    setOnEditorActionListener { v, actionId, event ->
        GlobalScope.launch(context) { handler(v, actionId, event) }
        returnValue
    }
}

/** Adds a text watcher configured by init; its handlers run in coroutines on the given context. */
fun TextView.textChangedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TextWatcher.() -> Unit
) {
    val listener = __TextWatcher(context)
    listener.init()
    addTextChangedListener(listener)
}

class __TextWatcher(private val context: CoroutineContext) : TextWatcher {
    private var afterTextChangedHandler: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    /** The handler runs in a coroutine on the given context after each change. */
    fun afterTextChanged(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        afterTextChangedHandler = listener
    }

    /**
     * This is empty here, and so is onTextChanged; Anko's watcher also lets init register handlers
     * for both, which run in coroutines like afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val handler = afterTextChangedHandler ?: return
        GlobalScope.launch(context) { handler(s) }
    }
}
