/*
 * Builds a clickable text chip for an Epoxy list: the parent TagBoundEpoxyModel creates a
 * ChipHolder through createHolder, keeps it as the view's tag and hands it back to bind. bind
 * styles the chip from the selected, highlighted and compact flags and wires both click callbacks
 * to the current chipText. The text and both callbacks must be assigned before bind runs.
 */
package app.base

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.privirel.android.R
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

open class ChipModel: TagBoundEpoxyModel<ChipHolder>() {

    /**
     * Required before bind; reading it unset throws, as does calling either lateinit callback
     * unset.
     */
    lateinit
    var chipText: String
    @JvmField var selected: Boolean = false
    @JvmField var compact: Boolean = false
    @JvmField var highlighted: Boolean = false
    lateinit var onItemClicked: (chipText: String) -> Unit
    lateinit var onDeleteClicked: (chipText: String) -> Unit

    override fun createHolder(parent: ViewGroup) = ChipHolder(parent)

    override fun bind(holder: ChipHolder) {
        holder.apply {

            // selected takes precedence over highlighted: a selected chip gets a solid accent
            // fill, otherwise a 1 dp white or primary outline.
            val chipDrawable = if (selected) {
                GradientDrawable().apply {
                    setColor(ContextCompat.getColor(itemView.context, R.color.accent))
                }
            } else {
                if (highlighted) {
                    GradientDrawable().apply {
                        setStroke(itemView.context.dip(1), ContextCompat.getColor(itemView.context, R.color.white))
                    }
                } else {
                    GradientDrawable().apply {
                        setStroke(itemView.context.dip(1), ContextCompat.getColor(itemView.context, R.color.primary))
                    }
                }
            }

            itemView.backgroundDrawable = chipDrawable

            // Listeners are reassigned on every bind, so a recycled view reports this model's
            // chipText and not an earlier one.
            itemView.onClick { onItemClicked(chipText) }

            titleText.text = chipText
            titleText.textColor = if (selected || highlighted) {
                ContextCompat.getColor(titleText.context, R.color.white)
            } else {
                ContextCompat.getColor(titleText.context, R.color.primary)
            }

            (titleText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // compact drops the 12 dp end gap and shows the delete button instead; reassigning
                // layoutParams makes the view apply the changed margin.
                rightMargin = if (compact) {
                    0
                } else {
                    titleText.context.dip(12)
                }
                titleText.layoutParams = this
            }

            deleteButton.visibility = if (compact) View.VISIBLE else View.GONE
            deleteButton.imageResource = if (highlighted) R.drawable.ic_text_clear_white else R.drawable.ic_text_clear

            deleteButton.onClick { onDeleteClicked(chipText) }
        }
    }

}
