// Stand-in for the flexible-divider library's FlexibleDividerDecoration (com.yqritc recyclerview-flexibledivider,
// which no registry serves) under its real names (the decompiled code had called it h.i.a.a); written from this
// project's callers. Draws a coloured divider of a fixed or per-position size after each item, with margins and
// per-position hiding.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final SizeProvider sizeProvider;
    protected final VisibilityProvider visibilityProvider;
    protected final int margin;
    protected final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        // With neither colour set, the paint gets colour 0 and the divider is transparent, whereas
        // the library then draws the theme's listDivider drawable.
        paint.setColor(builder.colorRes != 0 ? ContextCompat.getColor(builder.context, builder.colorRes) : builder.color);
        paint.setStyle(Paint.Style.FILL);
        final int size = builder.size;
        this.sizeProvider = builder.sizeProvider != null ? builder.sizeProvider : (position, parent) -> size;
        this.visibilityProvider = builder.visibilityProvider != null ? builder.visibilityProvider : (position, parent) -> false;
        this.margin = builder.margin;
        this.showLastDivider = builder.showLastDivider;
    }

    private boolean hidden(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) {
            return true;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Only the last item counts as last here, whereas the library also treats the whole last
        // row of a GridLayoutManager as last.
        if (!showLastDivider && position >= count - 1) {
            return true;
        }
        return visibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hidden(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setOffset(outRect, sizeProvider.dividerSize(position, parent));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hidden(position, parent)) {
                continue;
            }
            int size = sizeProvider.dividerSize(position, parent);
            if (size > 0) {
                canvas.drawRect(dividerBounds(parent, child, size), paint);
            }
        }
    }

    /** Puts the divider's size on the item's side. */
    protected abstract void setOffset(Rect outRect, int size);

    /** Where the divider of the child is drawn. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child, int size);

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        int color;
        int colorRes;
        int size = 2;
        int margin;
        boolean showLastDivider;
        SizeProvider sizeProvider;
        VisibilityProvider visibilityProvider;

        protected Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            this.colorRes = 0;
            return (T) this;
        }

        public T colorResId(int colorRes) {
            this.colorRes = colorRes;
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }

    /** The divider size after the item at the position. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    /** True hides the divider after the item at the position. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }
}
