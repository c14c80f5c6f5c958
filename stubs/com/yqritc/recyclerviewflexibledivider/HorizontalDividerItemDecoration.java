// Stand-in for the flexible-divider library's HorizontalDividerItemDecoration (com.yqritc recyclerview-flexibledivider,
// which no registry serves) under its real names (the decompiled code had called it h.i.a.c_2); written from
// this project's callers. A divider below each item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(FlexibleDividerDecoration.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        // The offset always goes below the item, even in a reversed layout, where the library puts
        // it above.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin,
                top + size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        /** The same margin left and right. */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
