package app.scroll;

import androidx.core.widget.NestedScrollView;

/** Passes scroll changes of a NestedScrollView on to a five-argument callback. */
public final class ScrollListenerAdapter implements NestedScrollView.b {
    /**
     * The ints are boxed for the callback's five-argument form, in the order view, new x, new y,
     * old x, old y. The callback's return value is discarded.
     */
    @Override
    public final void a(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        m.s.b.e_2 callback = this.callback;
        Integer boxedScrollX = Integer.valueOf(scrollX);
        Integer boxedScrollY = Integer.valueOf(scrollY);
        Integer boxedOldScrollX = Integer.valueOf(oldScrollX);
        Integer boxedOldScrollY = Integer.valueOf(oldScrollY);
        m.s.c.i_2.a(callback.a(nestedScrollView, boxedScrollX, boxedScrollY, boxedOldScrollX, boxedOldScrollY), "invoke(...)");
    }
    
    public ScrollListenerAdapter(m.s.b.e_2 callback) {
        this.callback = callback;
    }
    
    public final m.s.b.e_2 callback;
}
