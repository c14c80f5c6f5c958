// Stand-in for the flexible-divider library's VerticalDividerItemDecoration (no registry serves it) under
// its R8-shortened names; written from this project's callers. A divider right of each item.
package h.i.a;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends h.i.a.a {
    protected d_2(h.i.a.a.b<?> builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
        return new Rect(left, parent.getPaddingTop() + margin, left + size,
                parent.getHeight() - parent.getPaddingBottom() - margin);
    }

    /** VerticalDividerItemDecoration.Builder */
    public static class a extends h.i.a.a.b<a> {
        public a(Context context) {
            super(context);
        }

        /** build() */
        public d_2 c() {
            return new d_2(this);
        }
    }
}
