/*
 * Base for views built in code through Anko. A subclass supplies createLayout(AnkoContext), and
 * createView runs it against the parent's context, then keeps the result in itemView. Every view
 * getter calls createView, so each call builds a new tree and replaces itemView.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;

public abstract class AnkoHolder {
    public final ViewGroup parent;
    public View itemView;

    /**
     * A null parent fails here, so parent is non-null in every other method.
     */
    public AnkoHolder(ViewGroup parent) {
        if (parent != null) {
            this.parent = parent;
        } else {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
    }

    public final View createView() {
        ViewGroup parent = this.parent;
        AnkoContext.Companion companion = AnkoContext.Companion;
        Context context = parent.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        View layout = createLayout(companion.create(context, parent, false));

        this.itemView = layout;
        return this.itemView;
    }

    /**
     * Subclasses build their tree inside the given context and return its root.
     */
    public abstract View createLayout(AnkoContext<? extends ViewGroup> context);

    public View createLayout() {
        return createView();
    }

    public View getView() {
        return createView();
    }

    public View getRoot() {
        return createView();
    }

    public View getRootView() {
        return createView();
    }

    public View getLayout() {
        return createView();
    }

    public final Context getContext() {
        Context context = this.parent.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
        return context;
    }

    /**
     * Throws until createView has run at least once; after that it returns the most recently built
     * tree.
     */
    public final View getItemView() {
        View view = this.itemView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemView");
        throw null;
    }
}
