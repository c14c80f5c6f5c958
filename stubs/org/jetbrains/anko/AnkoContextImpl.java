// Stand-in for Anko's AnkoContextImpl, which no registry serves; written from this project's callers.
package org.jetbrains.anko;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the first non-null view passed to addView, which getView returns and a second addView
 * rejects; with setContentView it also becomes the content of the Activity reached by unwrapping
 * ContextWrapper base contexts.
 */
public class AnkoContextImpl<T> implements AnkoContext<T> {
    private final Context ctx;
    private final T owner;
    private final boolean setContentView;
    private View view;

    public AnkoContextImpl(Context ctx, T owner, boolean setContentView) {
        this.ctx = ctx;
        this.owner = owner;
        this.setContentView = setContentView;
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public T getOwner() {
        return owner;
    }

    @Override
    public View getView() {
        if (view == null) {
            throw new IllegalStateException("View was not set previously");
        }
        return view;
    }

    /** Keeps the first view added as this context's view; with setContentView it also becomes the activity's content. */
    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        if (this.view != null) {
            throw new IllegalStateException("View is already set: " + this.view);
        }
        this.view = view;
        if (setContentView) {
            setContent(ctx, view);
        }
    }

    private static void setContent(Context context, View view) {
        if (context instanceof Activity) {
            ((Activity) context).setContentView(view);
        } else if (context instanceof ContextWrapper) {
            setContent(((ContextWrapper) context).getBaseContext(), view);
        } else {
            throw new IllegalStateException("Context is not an Activity, can't set content view");
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeView(View view) {
        throw new UnsupportedOperationException();
    }
}
