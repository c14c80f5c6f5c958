package app.newslist;

import android.view.View;

/**
 * Short News List Model
 * ======================
 *
 * A model for displaying a list of short news items.
 */
public class ShortNewsListModel extends ShortNewsListItemModel
implements h.b.a.s, ShortNewsListMarker {
    public h.b.a.b0<ShortNewsListModel, View> onBoundListener_Epoxy;

    @Override
    public void a(final Object object, final int position) {
        final View view = (View)object;
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(final Object object) {
        super.a((View)object);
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
        // Both news values null counts as equal; otherwise List.equals compares the items in
        // order.
        if (this.news != null) {
            if (!this.news.equals(shortNewsListModel.news)) {
                return false;
            }
        }
        else if (shortNewsListModel.news != null) {
            return false;
        }
        // onItemClick counts only by whether it is set, so swapping one non-null handler for
        // another keeps two models equal.
        return (this.onItemClick == null) == (shortNewsListModel.onItemClick == null);
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply by 31 each time, e.g. a super hash of 1 gives n = 31^4
        // = 923521.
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
        // Hashes news, then whether onItemClick is set, the same fields equals checks, so equal
        // models hash alike.
        return (n * 31 + hashCode) * 31 + n2;
    }

    @Override
    public String toString() {
        return "ShortNewsListModel_{news=" + this.news + "}" + super.toString();
    }

    @Override
    public void a(final h.b.a.r r, final Object o, final int n) {
        final View view = (View)o;
        a("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public h.b.a.o_2 a(final long n) {
        super.a(n);
        return this;
    }

    /**
     * Returns this typed as ShortNewsListMarker so calls can be chained.
     */
    public ShortNewsListMarker setId(final CharSequence key) {
        super.a(key);
        return this;
    }

    @Override
    public void a(final h.b.a.k_2 controller) {
        controller.addInternal(this);
        this.b(controller);
    }
}
