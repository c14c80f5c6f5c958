// Stand-in for the flexible-divider library's HorizontalDividerItemDecoration (no registry serves it) under
// its R8-shortened names; written from this project's callers. A divider below each item.
package h.i.a;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends h.i.a.a {
    protected c_2(h.i.a.a.b<?> builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin,
                top + size);
    }

    /** HorizontalDividerItemDecoration.Builder */
    public static class a extends h.i.a.a.b<a> {
        public a(Context context) {
            super(context);
        }

        /** margin(int px): the same margin left and right */
        public a d(int margin) {
            this.margin = margin;
            return this;
        }

        /** build() */
        public c_2 c() {
            return new c_2(this);
        }
    }
}
