/*
 * Scroll callback for a NestedScrollView that ignores the view and all four offsets and calls
 * updateElevation on each scroll change.
 */
package app.scroll;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class ScrollRefreshHandler extends Lambda<Unit> implements Function5<NestedScrollView, Integer, Integer, Integer, Integer, Unit> {
    public final ElevationUpdater elevationUpdater;

    @Override
    public Unit invoke(NestedScrollView nestedScrollView, Integer scrollX, Integer scrollY, Integer oldScrollX, Integer oldScrollY) {
        this.elevationUpdater.updateElevation();
        return Unit.INSTANCE;
    }

    public ScrollRefreshHandler(ElevationUpdater elevationUpdater) {
        // An arity of 5 matches the five parameters of Function5.
        super(5);
        this.elevationUpdater = elevationUpdater;
    }
}
