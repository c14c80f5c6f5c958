/*
 * Layout listener that calls updateElevation on every global layout pass of the observed view
 * tree.
 */
package app.scroll;

import android.view.ViewTreeObserver;

public final class LayoutRefreshListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ElevationUpdater elevationUpdater;

    public LayoutRefreshListener(ElevationUpdater elevationUpdater) {
        this.elevationUpdater = elevationUpdater;
    }

    @Override
    public final void onGlobalLayout() {
        this.elevationUpdater.updateElevation();
    }
}
