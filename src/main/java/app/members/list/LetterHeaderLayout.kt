/*
 * Builds the letter header row of the members list as one full-width bold text view at 20sp, and
 * keeps it in letterText so the adapter can set the letter.
 */
package app.members.list

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scroll.ViewUtils

class LetterHeaderLayout(parent: ViewGroup) : AnkoLayoutBase(parent) {

    lateinit var letterText: TextView

    override fun createLayout(context: org.jetbrains.anko.AnkoContext<out ViewGroup>): View {
        val ctx = context.ctx
        letterText = TextView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16dp at the sides and 8dp above and below, the same padding as MemberItemLayout.
            val padding = ViewUtils.dip(ctx, 16)
            setPadding(padding, ViewUtils.dip(ctx, 8), padding, ViewUtils.dip(ctx, 8))
            textSize = 20f
            typeface = Typeface.DEFAULT_BOLD
        }
        return letterText
    }
}
