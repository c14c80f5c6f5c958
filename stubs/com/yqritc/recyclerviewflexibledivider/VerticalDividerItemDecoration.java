// Stand-in for the flexible-divider library's VerticalDividerItemDecoration (com.yqritc recyclerview-flexibledivider,
// which no registry serves) under its real names (the decompiled code had called it h.i.a.d_2); written from
// this project's callers. A divider right of each item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    protected VerticalDividerItemDecoration(FlexibleDividerDecoration.Builder<?> builder) {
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

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        /**
         * This Builder has no margin setter, so margin stays 0 and the divider spans the padded
         * height, whereas the library's Builder takes top and bottom margins.
         */
        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
