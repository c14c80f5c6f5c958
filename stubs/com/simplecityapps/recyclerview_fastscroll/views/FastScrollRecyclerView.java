// Stand-in for the fast-scroll RecyclerView library's FastScrollRecyclerView (com.simplecityapps
// recyclerview-fastscroll, which no registry serves) under its real name (the decompiled code had called it
// h.g.a.c.a); written from this project's callers (MembersListLayout). A RecyclerView with a thumb on the right
// edge: dragging it scrolls the list to the same proportion of its items.
// The caller's a(listener) was RecyclerView's own addOnItemTouchListener under its shortened name, and is called so.
package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {
    private final Paint thumbPaint = new Paint();
    private boolean fastScrollEnabled = true;
    private boolean dragging;

    /**
     * Only the code constructor exists here, whereas the library's class also takes an
     * AttributeSet so that it can be inflated from layout XML.
     */
    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
    }

    /** This scroller shows no popup beside the thumb. */
    public void setPopupBgColor(int color) {
    }

    /**
     * The colour is ignored, whereas the library's popup shows its section text in this colour.
     */
    public void setPopupTextColor(int color) {
    }

    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
    }

    private int thumbWidth() {
        return Math.round(8 * getResources().getDisplayMetrics().density);
    }

    private int thumbHeight() {
        return Math.round(48 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!fastScrollEnabled) {
            return;
        }
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range <= 0) {
            return;
        }
        float part = computeVerticalScrollOffset() / (float) range;
        float top = part * (getHeight() - thumbHeight());
        canvas.drawRect(getWidth() - thumbWidth(), top, getWidth(), top + thumbHeight(), thumbPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = fastScrollEnabled && event.getX() >= getWidth() - 3 * thumbWidth();
        }
        return dragging;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || getHeight() == 0) {
            return;
        }
        float part = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        scrollToPosition(Math.round(part * (adapter.getItemCount() - 1)));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
