/*
 * Builds a member row as a horizontal LinearLayout, with a fixed-size photo on the left and a
 * column holding the name above the party. The three views are kept in fields so the adapter can
 * fill them when binding, so they can only be read after createLayout has run.
 */
package app.members.list

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.scroll.ViewUtils

/** Member row of the members list: photo, name and party. */
class MemberItemLayout(parent: ViewGroup) : AnkoLayoutBase(parent) {

    lateinit var photo: ImageView
    lateinit var nameText: TextView
    lateinit var partyText: TextView

    override fun createLayout(context: org.jetbrains.anko.AnkoContext<out ViewGroup>): View {
        val ctx = context.ctx
        val row = LinearLayout(ctx)
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val padding = ViewUtils.dip(ctx, 16)
        row.setPadding(padding, ViewUtils.dip(ctx, 8), padding, ViewUtils.dip(ctx, 8))
        photo = ImageView(ctx)
        photo.scaleType = ImageView.ScaleType.CENTER_CROP
        // The photo box is always 40 by 60 dp, and CENTER_CROP fills it and cuts off the overhang,
        // so a picture of any shape gives the same row height.
        row.addView(photo, LinearLayout.LayoutParams(ViewUtils.dip(ctx, 40), ViewUtils.dip(ctx, 60)))
        val texts = LinearLayout(ctx)
        texts.orientation = LinearLayout.VERTICAL
        // Width 0 with weight 1 gives the text column all the width the photo and margin leave, so
        // long names stay inside the row.
        val textsParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        textsParams.leftMargin = padding
        row.addView(texts, textsParams)
        nameText = TextView(ctx)
        nameText.textSize = 16f
        texts.addView(nameText)
        partyText = TextView(ctx)
        partyText.textSize = 14f
        texts.addView(partyText)
        return row
    }
}
