/*
 * Lays out a screen as a coordinator layout holding an app bar above a scrolling content view. The
 * app bar gets a toolbar row from ToolbarView and, if createHeader returns one, a header row
 * beneath it. createContent supplies the body, which is given the scrolling behaviour that places
 * it under the app bar. The finished coordinator is handed back to the context it was built in and
 * returned.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;

import g.z.b0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.design.C$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._AppBarLayout;

public abstract class AppBarScreen extends AnkoHolder {
    public AppBarScreen(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        AnkoContext<? extends ViewGroup> manager = ankoContext;
        if (manager == null) {
            Intrinsics.checkParameterIsNotNull(manager, "ankoContext");
            throw null;
        }

        // Both kinds of context are accepted: a ViewGroup passed as the context supplies its own
        // Context, otherwise the Anko context's ctx is used.
        Context context;
        if (manager instanceof ViewGroup) {
            context = ((ViewGroup) manager).getContext();
        } else {
            context = ((AnkoContextImpl<?>) manager).getCtx();
        }
        _CoordinatorLayout coordinator = C$$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(context);
        coordinator.setId(R.id.coordinator);
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final _AppBarLayout appBar = C$$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(coordinator.getContext());

        appBar.setId(R.id.app_bar);
        appBar.setBackgroundColor(b0.c(appBar, R.color.window_background));

        // Toolbar row with the height of the action bar
        View toolbar = new ToolbarView(appBar).createView();
        toolbar.setBackgroundColor(b0.c(toolbar, R.color.window_background));
        AppBarLayout.LayoutParams toolbarParams =
                new AppBarLayout.LayoutParams(-1, b0.a(appBar, androidx.appcompat.R.attr.actionBarSize));
        // No scroll flag is set, so the toolbar row stays pinned while the content scrolls.
        toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        toolbar.setLayoutParams(toolbarParams);
        appBar.addView(toolbar);

        // Optional extra content below the toolbar
        View header = createHeader(b0.a(appBar));
        // The default createHeader returns null, so only subclasses that override it get a second
        // row. That row is also pinned and sized to its content.
        if (header != null) {
            AppBarLayout.LayoutParams headerParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            header.setLayoutParams(headerParams);
            appBar.addView(header);
        }

        coordinator.addView(appBar);
        // These parameters replace the ones from addView, so the app bar fills the width but takes
        // only its content's height inside the coordinator.
        appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View contentView = createContent(b0.a(coordinator));

        CoordinatorLayout.LayoutParams contentParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior offsets the content below the sibling app bar; without it the
        // content would be drawn underneath the bar.
        contentParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        contentView.setLayoutParams(contentParams);
        coordinator.addView(contentView);

        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(coordinator);
        } else {
            manager.addView(coordinator, null);
        }
        return coordinator;
    }

    public View createHeader(AnkoContext<?> ankoContext) {
        if (ankoContext == null) {
            Intrinsics.checkParameterIsNotNull(ankoContext, "ankoContext");
            throw null;
        }
        return null;
    }

    /**
     * Must return a view, because a null result would fail at setLayoutParams above.
     */
    public abstract View createContent(AnkoContext<?> ankoContext);
}
