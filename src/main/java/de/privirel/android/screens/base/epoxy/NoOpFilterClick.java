package de.privirel.android.screens.base.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click handler that ignores the clicked filter.
public final class NoOpFilterClick extends Lambda implements Function1 {
    /**
     * It holds no state, so every chip can share this one instance.
     */
    public static final NoOpFilterClick INSTANCE = new NoOpFilterClick();

    public NoOpFilterClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Ignores the clicked value and always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
