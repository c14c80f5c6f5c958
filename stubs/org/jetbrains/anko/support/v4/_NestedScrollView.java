// Stand-in for Anko's support _NestedScrollView, which no registry serves; written from this project's callers.
package org.jetbrains.anko.support.v4;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

/**
 * Anko's _NestedScrollView also has lparams helpers for laying out children, but this one has only
 * the constructor.
 */
public class _NestedScrollView extends NestedScrollView {
    public _NestedScrollView(Context context) {
        super(context);
    }
}
