/*
 * Shows a list of LetterOrMember rows. The list is swapped as a whole through setMembers or
 * updateMembers. Item count, view type and binding all read that one list by position, so a null
 * list becomes an empty one and shows no rows.
 */
package app.members.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scroll.onClick

/**
 * The members list: letter headers (view type 0) and member rows (view type 1). A tap on a member
 * hands its id to [onClick].
 */
class MembersAdapter(
    context: Context,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ItemViewHolder<*>>() {

    private var members: List<LetterOrMember> = emptyList()

    /** Sets the rows without notifying (before the list is shown). */
    fun setMembers(members: List<LetterOrMember>?) {
        this.members = members ?: emptyList()
    }

    /** Replaces the rows and redraws the list. */
    fun updateMembers(members: List<LetterOrMember>?) {
        this.members = members ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = members.size

    /**
     * Letter rows are type 0 and member rows type 1, and onCreateViewHolder chooses the holder by
     * this number, so the two must change together.
     */
    override fun getItemViewType(position: Int): Int = when (members[position]) {
        is LetterOrMember.Letter -> 0
        is LetterOrMember.Member -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> =
        if (viewType == 0) ItemViewHolder.MembersHolder(parent) else ItemViewHolder.FiltersHolder(parent)

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        when (val row = members[position]) {
            is LetterOrMember.Letter -> (holder.item as LetterHeaderLayout).letterText.text = row.letter
            is LetterOrMember.Member -> {
                val layout = holder.item as MemberItemLayout
                val member = row.member
                layout.nameText.text = member.name
                layout.partyText.text = member.party
                g.z.b0.a(layout.photo, member.image)
                // A click listener is set again on every bind and replaces the one a recycled row
                // carried, so a tap reports the member the row shows now.
                holder.itemView.onClick { view -> SelectedItemCoroutine(member, onClick)(this, view) }
            }
        }
    }
}
