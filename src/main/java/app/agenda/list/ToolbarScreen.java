package app.agenda.list;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoContext;

/**
 * The themed toolbar of {@link ToolbarView}, built into the given parent (app bar or collapsing
 * toolbar).
 */
public final class ToolbarScreen extends AnkoHolder {
    public ToolbarScreen(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> context) {
        return new ToolbarView(parent).createLayout(context);
    }
}
