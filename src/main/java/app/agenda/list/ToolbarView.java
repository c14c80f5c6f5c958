/*
 * Builds an AppCompat toolbar with the toolbar id, full width and a height from the actionBarSize
 * attribute, created in a context carrying ToolbarTheme, and adds it to the parent held by the
 * Anko context. createLayout resolves the context, then builds, sizes and attaches the view and
 * returns it. getToolbar returns the result of createView cast to Toolbar.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import de.privirel.android.R;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.appcompat.v7.C$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.AnkoInternals.AnkoContextThemeWrapper;

public final class ToolbarView extends AnkoHolder {
    public ToolbarView(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        Function1<Context, _Toolbar> toolbarFactory = C$$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
        Context context;
        // The context comes from the parent when it is a ViewGroup, else from the Anko context;
        // any other parent raises AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        // wraps the context in the toolbar theme unless it already carries it
        View view = toolbarFactory.invoke(!(context instanceof AnkoContextThemeWrapper) || ((AnkoContextThemeWrapper) context).theme != R.style.ToolbarTheme
                ? new AnkoContextThemeWrapper(context, R.style.ToolbarTheme) : context);
        ViewGroup toolbar = (_Toolbar) view;
        toolbar.setId(R.id.toolbar);
        // -1 is MATCH_PARENT; the height is what i.a.b.a.a.a returns for the actionBarSize
        // attribute on the Anko context's own context.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1,
                i.a.b.a.a.a(((AnkoContextImpl) ankoContext).getCtx(), androidx.appcompat.R.attr.actionBarSize)));
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(view, null);
        }
        return (Toolbar) view;
    }

    /**
     * Throws ClassCastException if createView returns a view that is not a Toolbar.
     */
    public Toolbar getToolbar() {
        return (Toolbar) createView();
    }
}
