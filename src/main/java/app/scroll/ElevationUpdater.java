/*
 * Function that sets a view's elevation from how far a NestedScrollView can still scroll down, so
 * the elevation shrinks to zero as the content reaches its end; invoke only runs updateElevation.
 */
package app.scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ElevationUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /** Sets the anchor view's elevation to the remaining scroll distance, clamped to 0..maxElevation. */
    public final void updateElevation() {
        View childAt = this.scrollView.getChildAt(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childAt, "child");
        // Remaining distance is child height minus viewport height minus scroll offset, so 1000 -
        // 600 - 350 = 50. It is capped at maxElevation, and content shorter than the viewport
        // gives a negative value clamped to 0.
        int measuredHeight = childAt.getMeasuredHeight() - this.scrollView.getMeasuredHeight();
        NestedScrollView nestedScrollView = this.scrollView;
        int scrollY = measuredHeight - nestedScrollView.getScrollY();
        this.anchorView.setElevation(scrollY <= this.maxElevation ? Math.max(scrollY, 0) : this.maxElevation);
    }
    
    public ElevationUpdater(NestedScrollView nestedScrollView, View view, int i) {
        super(0);
        this.scrollView = nestedScrollView;
        this.anchorView = view;
        this.maxElevation = i;
    }
    
    @Override
    public Object invoke() {
        updateElevation();
        return kotlin.Unit.INSTANCE;
    }
    
    public final View anchorView;
    public final int maxElevation;
    public final NestedScrollView scrollView;
}
