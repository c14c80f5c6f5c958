// Stand-in for Anko's coroutine text watcher (__TextWatcher of sdk27-coroutines, shortened name e.a.a.h0.a.c_2), which
// no registry serves; written from this project's callers.
package e.a.a.h0.a

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class c_2(private val context: CoroutineContext) : TextWatcher {
    private var afterTextChangedHandler: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    /** afterTextChanged: the handler runs in a coroutine on the given context after each change. */
    fun a(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        afterTextChangedHandler = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val handler = afterTextChangedHandler ?: return
        GlobalScope.launch(context) { handler(s) }
    }
}
