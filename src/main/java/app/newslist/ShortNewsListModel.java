/*
 * Epoxy model for the short-news row, adding to ShortNewsListItemModel the bind hooks, equality
 * and id setters that Epoxy calls. Equality covers the list of news items and whether a click
 * callback is set. The inherited bind builds a new NewsListAdapter each time, so a changed list
 * gets a new adapter when Epoxy rebinds. handlePreBind and handlePostBind each check that the
 * model is unchanged since addTo registered it.
 */
package app.newslist;

import android.view.View;

/**
 * Short News List Model
 * ======================
 *
 * A model for displaying a list of short news items.
 */
public class ShortNewsListModel extends ShortNewsListItemModel
implements com.airbnb.epoxy.GeneratedModel, ShortNewsListMarker {
    public com.airbnb.epoxy.OnModelBoundListener<ShortNewsListModel, View> onBoundListener_Epoxy;

    @Override
    public void handlePostBind(final Object object, final int position) {
        final View view = (View)object;
        if (onBoundListener_Epoxy != null) {
            onBoundListener_Epoxy.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final View object) {
        super.unbind(object);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShortNewsListModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ShortNewsListModel shortNewsListModel = (ShortNewsListModel)o;
        if (shortNewsListModel.onBoundListener_Epoxy != null) {
            return false;
        }
        if (this.news != null) {
            // List.equals compares element by element in order, so a new list with equal items in
            // the same order still counts as equal.
            if (!this.news.equals(shortNewsListModel.news)) {
                return false;
            }
        }
        else if (shortNewsListModel.news != null) {
            return false;
        }
        // Only whether a callback is present counts, not which function it is.
        return (this.onItemClick == null) == (shortNewsListModel.onItemClick == null);
    }

    @Override
    public int hashCode() {
        final int n = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
        int hashCode;
        if (this.news != null) {
            hashCode = this.news.hashCode();
        }
        else {
            hashCode = 0;
        }
        int n2;
        if (this.onItemClick != null) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        // Mirrors equals. For news null and a callback set, the result is (n * 31 + 0) * 31 + 1;
        // an empty list hashes to 1 under the List contract.
        return (n * 31 + hashCode) * 31 + n2;
    }

    @Override
    public String toString() {
        return "ShortNewsListModel_{news=" + this.news + "}" + super.toString();
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder r, final Object o, final int n) {
        final View view = (View)o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(final long n) {
        super.id(n);
        return this;
    }

    /**
     * Delegates to Epoxy's CharSequence id and returns the model typed as ShortNewsListMarker for
     * chaining.
     */
    public ShortNewsListMarker setId(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }
}
