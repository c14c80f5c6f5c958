/*
 * RecyclerView holders that wrap a layout object. The holder's item view is the layout's root
 * view, and item keeps the layout itself so binding code can reach its child views.
 */
package app.members.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T extends AnkoLayoutBase> extends RecyclerView.ViewHolder
{
    public static final class FiltersHolder extends ItemViewHolder<MemberItemLayout>
    {
        public FiltersHolder(ViewGroup parent)
        {
            super(new MemberItemLayout(parent));
        }
    }

    public static final class MembersHolder extends ItemViewHolder<LetterHeaderLayout>
    {
        public MembersHolder(ViewGroup parent)
        {
            super(new LetterHeaderLayout(parent));
        }
    }

    public final T item;

    public ItemViewHolder(AnkoLayoutBase layout)
    {
        super(layout.getView());
        // The cast to T is unchecked, but each subclass passes a new layout of its own T, so item
        // has the right type for them.
        this.item = (T) layout;
    }

    public final T getItem()
    {
        return this.item;
    }

}
