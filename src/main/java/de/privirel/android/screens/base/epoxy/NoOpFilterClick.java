package de.privirel.android.screens.base.epoxy;

import m.m_2;
import m.s.b.b;
import m.s.c.j_2;

// Click handler that ignores the clicked filter.
public final class NoOpFilterClick extends j_2 implements b {
    /**
     * It holds no state, so every chip can share this one instance.
     */
    public static final NoOpFilterClick INSTANCE = new NoOpFilterClick();

    public NoOpFilterClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Ignores the clicked value and always returns m_2.a.
        return m_2.a;
    }
}
