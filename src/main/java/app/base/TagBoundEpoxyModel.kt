/*
 * Lets a model build its view from a holder instead of a layout resource. buildView stores the
 * holder under a view tag, and bind(view) reads it back and passes it to the typed bind.
 */
package app.base

import android.view.View
import android.view.ViewGroup
import app.agenda.list.AnkoHolder
import com.airbnb.epoxy.EpoxyModel
import de.privirel.android.R

abstract
class TagBoundEpoxyModel<T: AnkoHolder> : h.b.a.o_2<View>() {
    override fun getViewType(): Int = 0

    final override fun buildView(parent: ViewGroup): View {
        // Initialize holder
        val holder = createHolder(parent)

        // Create the view and save the holder as a tag
        return holder.createView().apply { setTag(R.id.epoxy_view_layout, holder) }
    }

    final override fun getDefaultLayout(): Int {
        // Any path that asks for a layout resource fails here, so subclasses must rely on
        // buildView.
        throw UnsupportedOperationException("Layout resources are unsupported. Views must be created with `buildView`")
    }

    abstract fun createHolder(parent: ViewGroup): T

    abstract fun bind(holder: T)

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val holder = (view.getTag(R.id.epoxy_view_layout) as T)
        bind(holder)
    }

    open fun unbindView(view: View) {
        // Only checks that the view carries a holder
        @Suppress("UNCHECKED_CAST")
        view.getTag(R.id.epoxy_view_layout) as T
    }
}
