package app.base

import android.view.View
import kotlin.coroutines.Continuation

/**
 * Adapts a view click to the model; the clicked view is ignored.
 */
class SelectableValueLambda(private val model: SelectableValueBaseModel) : Function3<Any?, Any?, Any?, Any?> {

    /** As the model's bind builds it: (model, continuation), a coroutine click handler for ViewUtils.onClick. */
    constructor(model: SelectableValueBaseModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(model)

    fun onClick(view: View?) {
        model.onValueClick()
    }

    override fun invoke(scope: Any?, view: Any?, continuation: Any?): Any? {
        onClick(view as View?)
        return Unit
    }
}
