// Stand-in for Anko's DelegatingAnkoContext, which no registry serves; written from this project's callers
// (they cast the context made by AnkoContext.createDelegate to AnkoContextImpl to read its context).
package org.jetbrains.anko;

import android.view.View;
import android.view.ViewGroup;

class DelegatingAnkoContext<T extends ViewGroup> extends AnkoContextImpl<T> {
    DelegatingAnkoContext(T owner) {
        super(owner.getContext(), owner, false);
    }

    @Override
    public View getView() {
        return getOwner();
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        if (params == null) {
            getOwner().addView(view);
        } else {
            getOwner().addView(view, params);
        }
    }
}
