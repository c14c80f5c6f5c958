/*
 * Adds even spacing around the items of a RecyclerView grid with spanCount columns, deriving each
 * item's column from its adapter position. With includeEdge the outer edges also get full spacing;
 * without it only the gaps between items do.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            m.s.c.i_2.a("outRect");
            throw null;
        } else if (view == null) {
            m.s.c.i_2.a("view");
            throw null;
        } else if (recyclerView == null) {
            m.s.c.i_2.a("parent");
            throw null;
        } else if (state != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            int spanCount = this.spanCount;
            // Assumes one span per item filled row by row, so position 7 with 3 spans is column 1.
            int column = position % spanCount;
            if (this.includeEdge) {
                // Each column's left and right insets are split so every gap sums to spacing:
                // spacing 12 over 3 columns gives 12/4, 8/8 and 4/12.
                rect.left = this.spacing - ((this.spacing * column) / spanCount);
                rect.right = ((column + 1) * this.spacing) / spanCount;
                if (position < spanCount) {
                    rect.top = this.spacing;
                }
                rect.bottom = this.spacing;
                return;
            }
            // Without edges, spacing 12 over 3 columns gives 0/8, 4/4 and 8/0, so inner gaps are
            // 12 and outer edges 0.
            rect.left = (this.spacing * column) / spanCount;
            rect.right = this.spacing - (((column + 1) * this.spacing) / spanCount);
            if (position >= spanCount) {
                rect.top = this.spacing;
            }
        } else {
            m.s.c.i_2.a("state");
            throw null;
        }
    }
    
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    
    public GridSpacingItemDecoration(int i, int i2, boolean z) {
        this.spanCount = i;
        this.spacing = i2;
        this.includeEdge = z;
    }
}
