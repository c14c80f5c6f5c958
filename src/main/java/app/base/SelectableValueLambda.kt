package app.base

import android.view.View

/**
 * Adapts a view click to the model; the clicked view is ignored.
 */
class SelectableValueLambda(private val model: SelectableValueModel) {

    fun onClick(view: View?) {
        model.onValueClick()
    }

}
